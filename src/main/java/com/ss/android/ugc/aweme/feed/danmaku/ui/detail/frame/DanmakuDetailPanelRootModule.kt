/*
 * Roots the detail panel's module tree on a container that already sits inside the panel view,
 * instead of inflating one. It lists the area sub-modules beneath it, each built with a view id.
 * The root has no presenter, so the model reaches the areas only through their own presenters.
 */
package com.ss.android.ugc.aweme.feed.danmaku.ui.detail.frame

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.ss.android.ugc.aweme.feed.danmaku.ui.detail.area.DDPBottomSpacingArea
import com.ss.android.ugc.aweme.feed.danmaku.ui.detail.area.DDPDangerInteractAreaModule
import com.ss.android.ugc.aweme.feed.danmaku.ui.detail.area.DDPInformationAreaModule
import com.ss.android.ugc.aweme.feed.danmaku.ui.detail.area.DDPInteractAreaModule
import com.ss.android.ugc.aweme.feed.danmaku.ui.detail.area.DDPSettingAreaModule
import com.ss.android.ugc.aweme.feed.danmaku.ui.detail.common.DDPAbsModule
import com.ss.android.ugc.aweme.kiwi.presenter.QIPresenter
import com.ss.android.ugc.aweme.kiwi.ui.QUIModule
import com.ss.android.ugc.lifeservices.R

class DanmakuDetailPanelRootModule(private val rootView: View) : QUIModule() {

    override fun moduleName(): String = "DanmakuDetailPanelRootModule"

    override fun onCreateView(context: Context, parent: ViewGroup?): View {
        // Looks the container up in rootView, so the module must be created after the panel layout
        // has been inflated.
        return rootView.findViewById<View>(R.id.b5o)!!
    }

    override fun presenter(): QIPresenter? = null

    override fun subModules(): List<QUIModule> {
        // Typing the list as DDPAbsModule means every area can read the bound model and call
        // dismissPanel.
        return listOf<DDPAbsModule>(
            DDPInformationAreaModule(R.id.d38),
            DDPInteractAreaModule(R.id.d61),
            DDPDangerInteractAreaModule(R.id.b_s),
            DDPSettingAreaModule(R.id.fyb),
            DDPBottomSpacingArea(R.id.cjk)
        )
    }
}
