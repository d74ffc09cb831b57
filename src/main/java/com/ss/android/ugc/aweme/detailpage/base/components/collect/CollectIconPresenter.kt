/*
 * Binds the icon-only collect control, a CheckableImageView without a text label. A click that
 * passes the login check toggles the status through CollectVM, and the status LiveData then swaps
 * the icon drawable. When a collect happens, the same LiveData may show a bubble anchored to the
 * icon. The header-offset observer writes the shared bubbleEnabled flag, which gates the bubble,
 * and onPause dismisses any bubble that is open.
 */
package com.ss.android.ugc.aweme.detailpage.base.components.collect

import shared.BubbleFactory
import shared.ViewUtils2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.ss.android.ugc.aweme.detailpage.arch.components.presenter.BaseDetailPresenter
import com.ss.android.ugc.aweme.detailpage.base.business.BaseDetailRootVM
import com.ss.android.ugc.aweme.music.ui.CheckableImageView
import com.ss.android.ugc.aweme.poi.widget.BubblePopupWindow
import com.ss.android.ugc.lifeservices.R

/**
 * 收藏icon模块, 没有文字内容
 */
open class CollectIconPresenter : BaseDetailPresenter() {

    /**
     * Each call looks the view up again through the query and casts it, so the id must resolve to
     * a CheckableImageView.
     */
    private fun getIconView() = getQuery().find(R.id.eec).view() as CheckableImageView

    /** 气泡TIP */
    var popupWindow: BubblePopupWindow? = null
    var bubbleEnabled: Boolean = true

    override fun onPause() {
        popupWindow?.dismissSafely()
        popupWindow = null
    }

    override fun onBindBefore() {
        ViewUtils2.setClickListener(getIconView()) {
            getQuery().checkLogin {
                qContext.getViewModel(CollectVM::class.java).changeCollectStatus()
            }
        }
    }

    override fun onBindAfter() {
        qContext.getViewModel(CollectVM::class.java).collectStatusLiveData.observe(qContext.lifecycleOwner()) {
            getIconView().setImageResource(
                if (it.isCollected) {
                    R.drawable.icon_feed_text_collect_fill
                } else {
                    R.drawable.iph
                }
            )
            // This check is the same as in the button presenter: collected, not suppressed,
            // enabled, and no bubble visible. A null popupWindow passes the last check.
            if (it.isCollected && !it.suppressBubble && bubbleEnabled && popupWindow?.isShowing != true) {
                popupWindow = BubbleFactory.create(
                    getIconView(),
                    qContext.activity(),
                    it.bubbleText,
                    it.bubbleAnchor,
                    it.bubbleDuration
                )
            }
        }
        qContext.getViewModel(BaseDetailRootVM::class.java).headerOffsetLiveData.observe(qContext.lifecycleOwner()) {
            when {
                it == 1.0f -> {
                    bubbleEnabled = true
                }
                it < 1.0f -> {
                    bubbleEnabled = false
                }
            }
        }
    }

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {}
}
