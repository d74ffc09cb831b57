/*
 * Drives the detail page root, keeping the status view and the default UI bar's top margin in step
 * with BaseDetailRootVM. onBindBefore sets up the status view's empty and error screens and then
 * posts an initial load state. onBindAfter observes the view model, so each posted state shows on
 * screen. The retryAction passed in is the actual loading work, and it runs from the error button
 * or from a non-silent loadWithNetworkCheck.
 */
package com.ss.android.ugc.aweme.detailpage.base.business

import shared.AppBarOffsetListener
import shared.ViewUtils2
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bytedance.ies.dmt.ui.widget.ButtonStyle
import com.bytedance.ies.dmt.ui.widget.DmtDefaultStatus
import com.bytedance.ies.dmt.ui.widget.DmtStatusView
import com.google.android.material.appbar.AppBarLayout
import com.ss.android.common.util.NetworkUtils
import com.ss.android.ugc.aweme.detailpage.arch.components.presenter.BaseDetailPresenter
import com.ss.android.ugc.lifeservices.R

/**
 * 详情页Root的业务, 处理状态切换view的逻辑
 */
open class BaseDetailRootPresenter(private val retryAction: () -> Unit) : BaseDetailPresenter() {

    private fun getStatusView() = getQuery().find(R.id.li1).view() as DmtStatusView

    override fun onBindAfter() {
        val detailRootVM = qContext.getViewModel(BaseDetailRootVM::class.java)
        // Each new top margin is written into the bar's margin params and applied again; the
        // observer follows the presenter's lifecycle owner.
        detailRootVM.topMarginLiveData.observe(qContext.lifecycleOwner()) {
            val defaultUIBar = getQuery().find(R.id.bkv).view()
            (defaultUIBar.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                topMargin = it!!
            }.let {
                ViewUtils2.applyLayoutParams(defaultUIBar, it)
            }
        }
        detailRootVM.loadStateLiveData.observe(qContext.lifecycleOwner()) {
            // The reset runs before every branch so the previous loading, error or empty screen is
            // cleared. Any state not listed, such as 1, leaves the view reset.
            getStatusView().reset()
            when (it) {
                // loading
                0 -> {
                    getStatusView().showLoading()
                }
                // load error
                2 -> {
                    getStatusView().showError()
                }
                // empty result
                3 -> {
                    getStatusView().showEmpty()
                }
                else -> {
                    getStatusView().reset()
                }
            }
        }
    }

    override fun onBindBefore() {
        (getQuery().find(R.id.feq).view() as AppBarLayout).addOnOffsetChangedListener(AppBarOffsetListener(this))
        val statusViewBuilder = DmtStatusView.Builder.createDefaultBuilder(qContext.context()).apply {
            setEmptyView("网络错误", "请检查网络后重试")
            val builder = DmtDefaultStatus.Builder(qContext.context())
            builder.placeHolderRes(R.drawable.ipj)
            builder.title(R.string.nwu)
            builder.desc(R.string.nwr)
            // Pressing the error screen's button calls retryAction directly, without the network
            // check done in loadWithNetworkCheck.
            builder.button(ButtonStyle.BORDER, R.string.nwz) {
                retryAction.invoke()
            }

            setErrorViewStatus(builder.build())
        }
        getStatusView().setBuilder(statusViewBuilder)
        // Because silent is true, the first bind only posts loading, or error when offline, and
        // never invokes retryAction itself.
        loadWithNetworkCheck(silent = true)
    }

    /**
     * The loading state is always posted first. With no network, error follows at once and the
     * method returns. With a network and silent false, retryAction runs, and the state stays at
     * loading until other code changes it.
     */
    fun loadWithNetworkCheck(silent: Boolean) {
        qContext.getViewModel(BaseDetailRootVM::class.java).setLoadState(0)
        if (!NetworkUtils.isNetworkAvailable(qContext.context())) {
            qContext.getViewModel(BaseDetailRootVM::class.java).setLoadState(2)
            return
        }
        if (!silent) {
            retryAction.invoke()
        }
    }

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {}
}
