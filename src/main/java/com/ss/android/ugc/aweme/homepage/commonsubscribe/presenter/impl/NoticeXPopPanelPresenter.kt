/*
 * Builds the notice pop panel for the first subcategory of the popup's category. bindView reads
 * that subcategory once and fills the title, the channel list and two buttons. It picks the button
 * labels and the confirm button's enabled state from whether the subcategory is already on.
 * Confirm gathers the selected channels into a SubscribeRequest and passes it to onConfirmClick,
 * which writes the request and a click source into the host view model and may show a toast.
 * Cancel only writes a click source. When the subcategory starts off, confirm stays disabled until
 * an observed subscribe-state change shows it on.
 */
package com.ss.android.ugc.aweme.homepage.commonsubscribe.presenter.impl

import common.BasePanelPresenter
import common.ButtonStyler
import common.ChannelClickListener
import common.PanelHost
import common.PanelParamsHolder
import common.SubscribeRequest
import common.SubscribeUtils
import common.ViewUtils

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.bytedance.dux.button.DuxButton
import com.bytedance.dux.text.DuxTextView
import com.bytedance.dux.toast.DuxToastV2
import com.ss.android.ugc.aweme.homepage.commonsubscribe.ui.view.CommonSubscribeSubcategoryChannelView
import com.ss.android.ugc.lifeservices.R

class NoticeXPopPanelPresenter(host: PanelHost, holder: PanelParamsHolder) :
    BasePanelPresenter(host, holder) {

    var channelView: CommonSubscribeSubcategoryChannelView? = null

    var confirmButton: DuxButton? = null

    var cancelButton: DuxButton? = null

    /**
     * True when the subcategory was off at bind time; confirm then starts disabled and both
     * buttons get their alternate labels instead of the confirm/cancel ones.
     */
    var isCancelMode = false

    override fun getLayoutId(): Int = 2131561045

    override fun bindView(view: View) {
        // With no popup info, category or subcategory, nothing is bound (title, channels, buttons
        // and observer are all skipped), and only the first subcategory is ever used.
        val subcategory = holder.popupInfo?.category()?.subcategories()?.firstOrNull() ?: return
        isCancelMode = !SubscribeUtils.isOn(subcategory)
        
        val titleView = ViewUtils.findView(R.id.tv_title, view) as DuxTextView?
        if (titleView != null) {
            val title = host.lifecycleOwner().getString(2131826044)
            // The string resource serves as a format pattern with the subcategory name as its
            // argument; a null name formats as an empty string.
            titleView.text = title.format(subcategory.name ?: "")
            if (!holder.isDarkMode) {
                ButtonStyler.applyBigTitleStyle(titleView)
            }
        }
        
        val channelView = ViewUtils.findView(R.id.bni, view) as CommonSubscribeSubcategoryChannelView?
        this.channelView = channelView
        if (channelView != null) {
            val isDarkMode = holder.isDarkMode
            val listener = ChannelClickListener(this, subcategory)
            channelView.isDarkMode = isDarkMode
            // Channel entries are only bound when the subcategory offers more than one channel
            val channels = subcategory.channels()
            if (channels != null && channels.size > 1) {
                // Indexes 0 and 1 bind only the first two channel slots, while refreshChannels
                // below runs in every case to sync the view with the subcategory.
                channelView.bindChannel(subcategory, "common_subscribe_popup", 0, listener)
                channelView.bindChannel(subcategory, "common_subscribe_popup", 1, listener)
            }
            channelView.refreshChannels(subcategory, false)
        }
        
        val confirmButton = ViewUtils.findView(R.id.a4i, view) as DuxButton?
        this.confirmButton = confirmButton
        confirmButton?.apply {
            isEnabled = !isCancelMode
            text = if (isCancelMode) "允许" else "确认"
            ViewUtils.setClickListener(this, View.OnClickListener {
                // Read before updateWhenConfirmClick, so it reflects whether a channel was
                // subscribed before the view applies the click.
                var shouldShowToast = subcategory.hasSubscribedChannel()

                channelView?.updateWhenConfirmClick(subcategory)
                // When isDouyinChannelDisabled reports true, the toast path is taken even though
                // no channel was subscribed.
                if (subcategory.isDouyinChannelDisabled() && !shouldShowToast) {
                    shouldShowToast = true
                }

                onConfirmClick(
                    SubscribeRequest(
                        subcategory,
                        channelView?.getSelectedChannels() ?: emptyList()
                    )
                )

                if (shouldShowToast) {
                    // The flag only permits the toast; showToastIfNeeded still applies its own
                    // panel-params check and may show nothing.
                    showToastIfNeeded()
                }
            })
        }
        
        val cancelButton = ViewUtils.findView(R.id.ad6, view) as DuxButton?
        this.cancelButton = cancelButton
        cancelButton?.apply {
            text = if (isCancelMode) "拒绝" else "取消"
            ViewUtils.setClickListener(this, View.OnClickListener {
                host.viewModel().clickSource.value = "click_negative_btn"
            })
            if (!holder.isDarkMode) {
                ButtonStyler.styleAsOutlineButton(this)
            }
        }
        
        (host.viewModel().subscribeStateChange.value as LiveData<*>).observe(host.lifecycleOwner(), Observer<Any?> {
            // Only relevant in cancel mode, where confirm was disabled at bind; it re-reads the
            // first subcategory, so a subcategory that was off at bind and later turns on enables
            // confirm.
            if (!isCancelMode) {
                return@Observer
            }
            val current = holder.popupInfo?.category()?.subcategories()?.firstOrNull() ?: return@Observer
            this.confirmButton?.isEnabled = SubscribeUtils.isOn(current)
        })
    }

    fun showToastIfNeeded() {
        val params = holder.panelParams
        // Returns without a toast when params are null, or subscribed and not cancelled; it shows
        // when params are not subscribed, or are subscribed but cancelled.
        if (params == null || params.isSubscribed()) {
            val params1 = holder.panelParams
            if (params1 == null || !params1.isCancelled()) {
                return
            }
        }
        
        DuxToastV2.makeShowSystemToast(
            host.context(), 
            host.context().getString(2131826041), 
            null, 
            null, 
            0, 
            true, 
            null, 
            false
        )
    }

    fun onConfirmClick(request: SubscribeRequest) {
        val params = holder.panelParams
        var shouldShow = true
        if (params == null || params.isSubscribed()) {
            val params1 = holder.panelParams
            if (params1 == null || !params1.isCancelled()) {
                shouldShow = false
            }
        }
        
        // The request and click source are written before the toast check, so they reach the view
        // model even when no toast follows.
        host.viewModel().pendingRequest.value = request
        host.viewModel().clickSource.value = "click_positive_btn"
        
        if (!shouldShow) {
            return
        }
        
        DuxToastV2.makeShowSystemToast(
            host.context(), 
            host.context().getString(2131826052), 
            null, 
            null, 
            0, 
            true, 
            null, 
            false
        )
    }
}
