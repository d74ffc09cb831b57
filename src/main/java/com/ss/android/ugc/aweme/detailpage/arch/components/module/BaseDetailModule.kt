/*
 * Base for detail-page UI modules: it returns its BaseDetailPresenter to the framework and, by
 * default, creates an empty View.
 */
package com.ss.android.ugc.aweme.detailpage.arch.components.module

import shared.PresenterInitializer
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.ss.android.ugc.aweme.detailpage.arch.components.presenter.BaseDetailPresenter
import com.ss.android.ugc.aweme.kiwi.presenter.QIPresenter
import com.ss.android.ugc.aweme.kiwi.ui.QUIModule

/**
 * 详情页的可视化模块组件
 */
abstract class BaseDetailModule(
    resId: Int = -1,
    layoutParams: ViewGroup.LayoutParams? = null,
) : QUIModule(resId, layoutParams) {

    override fun presenter(): QIPresenter {
        return detailPresenter
    }

    /**
     * The presenter is built by PresenterInitializer on first access, so calling presenter() is
     * what creates it.
     */
    protected val detailPresenter: BaseDetailPresenter by lazy(PresenterInitializer(this))

    override fun onCreateView(context: Context, parent: ViewGroup?): View {
        return View(context)
    }
}
