/*
 * Root of the panel's module tree: it reuses the inflated panel view and has the container module
 * as its only child. Its presenter, bound with a VisibilityContext, attaches the close click
 * listener and, on phones, styles the two text views.
 */
package com.ss.android.ugc.aweme.feed.danmaku.ui.setting

import X.ViewHelper
import X.ViewUtils2
import X.VisibilityContext

import Y.DanmakuSettingCloseClickListener

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.ss.android.ugc.aweme.kiwi.model.QModel
import com.ss.android.ugc.aweme.kiwi.presenter.QFragmentPresenter
import com.ss.android.ugc.aweme.kiwi.presenter.QIPresenter
import com.ss.android.ugc.aweme.kiwi.ui.QUIModule
import com.ss.android.ugc.lifeservices.R

class DanmakuSettingPanelRootModule(
    val isPad: Boolean,
    val rootView: View,
) : QUIModule() {
    override fun subModules(): List<QUIModule> {
        return listOf(DanmakuSettingPanelContainerModule(isPad = isPad, rootView = rootView))
    }

    override fun presenter(): QIPresenter? {
        // Needs uiManager to have been initialised with a fragment, as the panel does in
        // onViewCreated before binding.
        val fragment = uiManager.getFragment()!!
        return object : QFragmentPresenter<QModel>(fragment) {
            override fun onBind(model: QModel) {
                query.qContext = qContext
                // The bound model must be a VisibilityContext; the panel passes one built from its
                // view model.
                val visibilityContext = model as VisibilityContext
                val closeText: View? =
                    query.find(R.id.cpv).viewNullable()
                // The close listener is attached only when the view is found in the layout.
                closeText?.let {
                    ViewUtils2.setOnClickListener(
                        it,
                        DanmakuSettingCloseClickListener(it, this@DanmakuSettingPanelRootModule, this, visibilityContext, 4)
                    )
                }

                // Text styling is applied only on phones; pads keep the layout's own text look.
                if (!isPad) {
                    ViewHelper.applyTextStyle(query.find(R.id.puu).viewNullable() as TextView?)
                    ViewHelper.applyTextStyle(query.find(R.id.cpv).viewNullable() as TextView?)
                }
            }
        }
    }

    /**
     * Returns the given view instead of inflating, so this module and the container share the
     * panel's root.
     */
    override fun onCreateView(context: Context, parent: ViewGroup?): View {
        return rootView
    }

    override fun moduleName(): String {
        return "DanmakuSettingPanelRootModule"
    }
}
