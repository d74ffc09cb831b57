/*
 * Binds the collect button that has both an icon and a text label. A click that passes the login
 * check asks CollectVM to toggle the collect status. The view model's status LiveData then redraws
 * the icon and label, and it may show a bubble tip. bubbleEnabled is shared state: the
 * header-offset observer writes it and the status observer reads it. onPause dismisses the popup
 * and drops it, so a later collect can create a new one.
 */
package com.ss.android.ugc.aweme.detailpage.base.components.collect

import shared.BubbleFactory
import shared.ViewUtils2
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.facebook.drawee.view.SimpleDraweeView
import com.ss.android.ugc.aweme.detailpage.arch.components.presenter.BaseDetailPresenter
import com.ss.android.ugc.aweme.detailpage.base.business.BaseDetailRootVM
import com.ss.android.ugc.aweme.poi.widget.BubblePopupWindow
import com.ss.android.ugc.lifeservices.R

/**
 * 收藏模块
 */
open class CollectButtonPresenter : BaseDetailPresenter() {

    private fun getButtonView() = getQuery().find(R.id.fcw)

    /** 气泡TIP */
    var popupWindow: BubblePopupWindow? = null
    var bubbleEnabled: Boolean = true

    override fun onPause() {
        popupWindow?.dismissSafely()
        popupWindow = null
    }

    override fun onBindBefore() {
        // checkLogin wraps the toggle, so collect status changes only after the login check lets
        // the block run.
        ViewUtils2.setClickListener(getButtonView().view()) {
            getQuery().checkLogin {
                qContext.getViewModel(CollectVM::class.java).changeCollectStatus()
            }
        }
    }

    override fun onBindAfter() {
        qContext.getViewModel(CollectVM::class.java).collectStatusLiveData.observe(qContext.lifecycleOwner()) {
            (getQuery().find(R.id.eec).view() as SimpleDraweeView).setImageResource(
                if (it.isCollected) {
                    R.drawable.icon_feed_text_collect_fill
                } else {
                    R.drawable.iph
                }
            )
            (getQuery().find(R.id.je7).view() as TextView).run {
                text = if (it.isCollected) {
                    qContext.context().getString(R.string.nfi)
                } else {
                    qContext.context().getString(R.string.ng6)
                }
            }
            // A bubble appears only when the item is collected, not suppressed, enabled by the
            // header offset, and no bubble is already showing. A null popupWindow counts as not
            // showing, because null != true.
            if (it.isCollected && !it.suppressBubble && bubbleEnabled && popupWindow?.isShowing != true) {
                popupWindow = BubbleFactory.create(
                    getButtonView().view(),
                    qContext.activity(),
                    it.bubbleText,
                    it.bubbleAnchor,
                    it.bubbleDuration
                )
            }
        }
        qContext.getViewModel(BaseDetailRootVM::class.java).headerOffsetLiveData.observe(qContext.lifecycleOwner()) {
            // An offset of exactly 1.0 turns bubbles off and anything below 1.0 turns them on, so
            // 0.5 gives true. Values above 1.0 leave the flag as it was.
            when {
                it == 1.0f -> {
                    bubbleEnabled = false
                }
                it < 1.0f -> {
                    bubbleEnabled = true
                }
            }
        }
    }

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {}
}
