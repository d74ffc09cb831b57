/*
 * Runs a subscription notice popup. bindView picks allow mode when no subcategory is preselected,
 * fills the subcategory list, labels and wires the two buttons, and in allow mode keeps the
 * positive button enabled only while something is selected. onSubmit publishes the request and a
 * click event through the panel view model, then compares a per-panel, per-user show counter with
 * the configured maximum. It then either shows a limit toast, or shows a success panel and
 * increments the counter. showToast and onSubmit share one visibility condition on panelParams.
 */
package com.ss.android.ugc.aweme.homepage.commonsubscribe.presenter.impl

import X.BasePanelPresenter
import X.ButtonStyler
import X.PanelContext
import X.PanelParamsHolder
import X.ShowCountStore
import X.SubscribeConfigHolder
import X.SubscribeRequest
import X.SuccessPanelCallback
import X.ViewUtils2
import X.isSelected
import Y.PresenterClickListener
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.dux.button.DuxButton
import com.bytedance.dux.text.DuxTextView
import com.bytedance.dux.toast.DuxToastV2
import com.ss.android.ugc.aweme.account.AccountProxyService
import com.ss.android.ugc.aweme.homepage.commonsubscribe.ui.framework.CommonSubscribePanelSubcategoryAdapter
import com.ss.android.ugc.aweme.homepage.commonsubscribe.ui.panel.CommonSubscribeSuccessPanel
import com.ss.android.ugc.lifeservices.R

class NoticePopPanelPresenter(
    context: PanelContext,
    params: PanelParamsHolder
) : BasePanelPresenter(context, params) {

    /**
     * Set in bindView and read by the selection observer; true means no subcategory was selected
     * when the view was bound.
     */
    var allowMode = false
    var positiveButton: DuxButton? = null
    var negativeButton: DuxButton? = null

    fun showToast() {
        val panelParams = paramsHolder.panelParams
        // The toast shows only when panelParams is non-null and either isHidden() is false or
        // isDisabled() is true; a null panelParams returns here.
        if (!(panelParams?.isHidden() == false || panelParams?.isDisabled() == true)) return
        DuxToastV2.makeShowSystemToast(
            panelContext.activity(),
            panelContext.activity().getString(R.string.wpt),
            null,
            null,
            Toast.LENGTH_SHORT,
            true
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.bf4
    }

    override fun bindView(view: View) {
        val siderbarPopupInfo = paramsHolder.popupInfo
        val subcategories =
            siderbarPopupInfo?.category?.subcategories
        // 判断当前是否为允许模式
        allowMode = subcategories?.none { it.isSelected() } ?: false

        if (!paramsHolder.useDefaultStyle) {
            ViewUtils2.findView<DuxTextView>(R.id.tv_title, view)?.let {
                ButtonStyler.styleTitle(it)
            }
        }

        // 设置RecyclerView
        if (!subcategories.isNullOrEmpty()) {
            ViewUtils2.findView<RecyclerView>(R.id.h1t, view)?.apply {
                adapter =
                    CommonSubscribePanelSubcategoryAdapter(
                        subcategories,
                        this@NoticePopPanelPresenter
                    )

                layoutManager = LinearLayoutManager(this.context)
                isNestedScrollingEnabled = false
            }
        }

        // 设置按钮
        positiveButton = ViewUtils2.findView<DuxButton>(R.id.a4i, view)?.apply {
            // In allow mode the button starts disabled until a selection enables it; in confirm
            // mode it starts enabled and stays so.
            isEnabled = !allowMode
            text = if (allowMode) "允许" else "确认"
            // The positive button uses id 0 and the negative button id 1, which tells the shared
            // PresenterClickListener class which button was clicked.
            ViewUtils2.setClickListener(this, PresenterClickListener(this@NoticePopPanelPresenter, 0))
        }

        negativeButton = ViewUtils2.findView<DuxButton>(R.id.ad6, view)?.apply {
            text = if (allowMode) "拒绝" else "取消"
            ViewUtils2.setClickListener(this, PresenterClickListener(this@NoticePopPanelPresenter, 1))
            if (!paramsHolder.useDefaultStyle) {
                ButtonStyler.styleButton(this)
            }
        }

        // 订阅确认按钮状态变化
        panelContext.viewModel().selectionChanged.value.observe(panelContext.lifecycleOwner(), Observer {
            // Only allow mode reacts; the subcategories are read again from paramsHolder on each
            // change so the current selection state is used.
            if (allowMode) {
                val subcategories =
                    paramsHolder.popupInfo?.category?.subcategories
                positiveButton?.isEnabled = subcategories?.any {
                    it.isSelected()
                } == true
            }
        })
    }

    fun onSubmit(subscribeRequest: SubscribeRequest) {
        val panelParams = paramsHolder.panelParams
        // The same condition as in showToast; when false, onSubmit still publishes the request and
        // event but shows neither toast nor panel.
        val enableToast = panelParams?.isHidden() == false || panelParams?.isDisabled() == true
        // The request is published before the limit check, so it goes out whether or not the limit
        // is reached.
        panelContext.viewModel().requestLiveData().value = subscribeRequest
        val configHolder = SubscribeConfigHolder.config.value

        // 获取最大显示次数
        val maxCount = if (configHolder.isEnabled()) {
            configHolder.maxShowCount()
        } else {
            0
        }
        // 检查是否达到最大次数限制
        var showMetaData: Triple<Boolean, String, Int>? = null
        var limitReached = false
        if (maxCount > 0) {
            paramsHolder.panelParams?.panelId?.let { panelId ->
                val keva = ShowCountStore.keva.value
                val curUserId = AccountProxyService.userService().curUserId
                // The key joins panel id and user id, e.g. panel "p1" and user "42" give
                // "p1_show_count_of_42"; with maxCount 3, a stored 3 gives first = false (limit
                // reached) and a stored 2 gives true.
                val showCount = keva.getInt("${panelId}_show_count_of_$curUserId", 0)
                showMetaData = Triple(showCount < maxCount, panelId, showCount)
                limitReached = !showMetaData!!.first
            }
        }
        // Recorded before the enableToast return, so the holder learns the limit state even when
        // nothing is shown.
        paramsHolder.showLimitReached = limitReached
        panelContext.viewModel().eventLiveData().value = "click_positive_btn"

        if (!enableToast) return

        // 显示次数达到限制
        if (showMetaData != null && !showMetaData!!.first) {
            DuxToastV2.makeShowSystemToast(
                panelContext.activity(),
                panelContext.activity().getString(R.string.wpu),
                null,
                null,
                Toast.LENGTH_SHORT,
                true
            )
        } else {
            val successPanel = CommonSubscribeSuccessPanel()
            successPanel.params = paramsHolder

            // The success callback is attached before show so the panel's events reach it.
            paramsHolder.panelParams?.setCallback(SuccessPanelCallback(successPanel))

            val fragmentManager = panelContext.activity().getSupportFragmentManager()

            var errorMsg: String? = null
            // Each failure path leaves a message; a null errorMsg after this chain means show
            // returned normally.
            if (successPanel.params == null) {
                errorMsg = "panelParams 未初始化"
            } else if (fragmentManager != null) {
                try {
                    successPanel.show(fragmentManager, "")
                    errorMsg = null
                } catch (e: Exception) {
                    errorMsg = "show 方法 crash"
                }
            } else {
                errorMsg = "fragmentManager 为空"
            }

            // Failures are reported with code 0 and a "SuccessPanel: " prefix, and the counter is
            // not incremented for them.
            if (errorMsg != null) {
                errorMsg = "SuccessPanel: $errorMsg"
                paramsHolder.panelParams?.report(0, errorMsg)
            } else if (showMetaData != null) {
                // The count read earlier is incremented, e.g. 2 is stored as 3 under the same key,
                // so the next submit with maxCount 3 hits the limit.
                val newCount = showMetaData!!.third + 1
                val keva = ShowCountStore.keva.value
                val curUserId = AccountProxyService.userService().curUserId
                keva.storeInt("${showMetaData!!.second}_show_count_of_$curUserId", newCount)
            }
        }
    }
}
