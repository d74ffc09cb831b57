/*
 * Base for the detail panel's child modules. On bind, its presenter stores the query and the model
 * cast to DanmakuDetailModel, then calls onModelBound, which subclasses override to fill their
 * views.
 */
package com.ss.android.ugc.aweme.feed.danmaku.ui.detail.common

import X.DanmakuDetailModel
import android.view.View
import android.view.ViewGroup
import com.ss.android.ugc.aweme.kiwi.model.QModel
import com.ss.android.ugc.aweme.kiwi.presenter.QIPresenter
import com.ss.android.ugc.aweme.kiwi.presenter.QPresenter
import com.ss.android.ugc.aweme.kiwi.ui.QUIModule
import com.ss.android.ugc.aweme.kiwi.util.Query

abstract class DDPAbsModule(
    layoutId: Int = View.NO_ID,
    layoutParams: ViewGroup.LayoutParams? = null
) : QUIModule(layoutId, layoutParams) {

    var model: DanmakuDetailModel? = null
    private lateinit var query: Query

    override fun presenter(): QIPresenter = object : QPresenter() {
        override fun onUnBind() {
            super.onUnBind()
        }

        override fun onBind(model: QModel) {
            this@DDPAbsModule.query = getQuery()
            // A model of any other type is stored as null rather than throwing.
            this@DDPAbsModule.model = model as? DanmakuDetailModel
            onModelBound()
        }
    }

    fun requireQuery(): Query{
        // Throws if called before the presenter's first onBind, because query is lateinit.
        return query
    }
    open fun onModelBound() {}

    fun dismissPanel() {
        model?.panel?.dismissPanel()
    }
}
