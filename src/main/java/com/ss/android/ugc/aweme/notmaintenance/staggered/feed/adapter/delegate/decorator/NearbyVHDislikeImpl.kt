/*
 * Drives a dislike guide overlay laid over a nearby feed card. The init block inflates the
 * overlay, finds its optional child views and builds a 100 ms animator from 1 to 0. attachTo adds
 * the overlay to a FrameLayout and subscribes it to a hide-guide LiveData and to main-tab changes.
 * handleTransLayerClick, fed by setMData and setRoom, wires click listeners on its first accepted
 * call, shows the overlay, logs a video or live click event, animates the guide in and records in
 * Keva that the guide was shown. Tab changes run startGuideFadeIn, and hideGuide cancels that
 * animator and hides everything; both do nothing until the first wiring.
 */
package com.ss.android.ugc.aweme.notmaintenance.staggered.feed.adapter.delegate.decorator

import shared.AnimatorEndListener
import shared.DislikeCallback
import shared.DislikeDismissListener
import shared.DislikeHelper
import shared.DislikeParams
import shared.LayoutChangeListener
import shared.LottieAnimatorListener
import shared.MaskClickListener
import shared.ViewModelHelper
import shared.ViewNoOpListener
import shared.ViewPostHelper
import shared.ViewUtils2
import listeners.AnimatorUpdateListener
import listeners.ViewClickListener
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.android.livesdkapi.depend.model.live.Room
import com.bytedance.ies.dmt.ui.toast.DmtToast
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit
import com.bytedance.keva.Keva
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.base.ui.IMainTabChange
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.feed.LogPbManager
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.AwemeStatus
import com.ss.android.ugc.aweme.feed.utils.AwemeUtils
import com.ss.android.ugc.aweme.metrics.MobUtils
import com.ss.android.ugc.aweme.service.TabChangeService
import com.ss.android.ugc.aweme.service.TabChangeServiceImpl
import com.ss.ugc.aweme.ImageUrlStruct
import com.ss.android.ugc.lifeservices.R

public class NearbyVHDislikeImpl(dislikeParams: DislikeParams) : DislikeHelper, IMainTabChange {
    /**
     * Becomes true on the first handleTransLayerClick that passes the dislike-disabled check and
     * is never reset.
     */
    public var inited: Boolean = false
    public val context: Context
    public val dismissListener: DislikeDismissListener
    public val enterFrom: String
    /**
     * Created once and reused, so the isStarted and isRunning checks in startGuideFadeIn and
     * hideGuide always refer to the same run.
     */
    public val fadeAnimator: ValueAnimator
    public val iconView: AppCompatImageView?
    public val listener: DislikeCallback
    @JvmField
    public var mData: Aweme? = null
    public val maskView: View?
    public val requestPosition: Int
    /**
     * Only used for the live event's room_id.
     */
    @JvmField
    public var room: Room? = null
    public val rootView: View
    public val secondaryView: View?
    public val titleView: TextView?
    public val containerLayout: ViewGroup?
    public val guideView: View?
    public val lottieView: LottieAnimationView?

    init {
        this.context = dislikeParams.context
        this.requestPosition = dislikeParams.requestPosition
        this.enterFrom = dislikeParams.enterFrom
        this.listener = dislikeParams.callback
        val inflater = LayoutInflater.from(this.context)
        // Inflated without a parent, so the overlay stays detached until attachTo adds it.
        val view = ViewUtils2.inflate(2131562827, inflater, null, false)
        this.rootView = view
        // Each lookup may yield null, and every later use of these views checks for it.
        this.guideView = ViewUtils2.findView(R.id.hw2, view)
        this.iconView = ViewUtils2.findView(R.id.h8i, view) as AppCompatImageView?
        this.titleView = ViewUtils2.findView(R.id.lov, view) as TextView?
        this.lottieView = ViewUtils2.findView(R.id.dpz, view) as LottieAnimationView?
        this.maskView = ViewUtils2.findView(R.id.dp1, view)
        this.secondaryView = ViewUtils2.findView(R.id.lpa, view)
        this.containerLayout = ViewUtils2.findView(R.id.fdk, view) as ViewGroup?
        val valueAnimator = ValueAnimator.ofFloat(1.0f, 0.0f)
        valueAnimator.addUpdateListener(AnimatorUpdateListener(this, 0))
        ViewPostHelper.addEndListener(valueAnimator, AnimatorEndListener(this))
        valueAnimator.setDuration(100L)
        this.fadeAnimator = valueAnimator
        this.dismissListener = DislikeDismissListener(this)
    }

    public fun startGuideFadeIn() {
        if (!inited) {
            return
        } else {
            val guideView = this.guideView
            // Starts only when the guide is visible and the animator has not started, so repeated
            // tab changes during a run do not restart it.
            if (guideView != null && guideView.getVisibility() == View.VISIBLE && !fadeAnimator.isStarted) {
                fadeAnimator.start()
                return
            }
        }
    }

    public override fun hideGuide() {
        if (!inited) {
            return
        } else {
            // Cancelling resets isStarted, so a later startGuideFadeIn can run the animator again.
            if (fadeAnimator.isRunning) {
                fadeAnimator.cancel()
            }
            this.rootView.setVisibility(View.INVISIBLE)
            guideView?.visibility = View.INVISIBLE
            return
        }
    }

    /**
     * Returns true only when the overlay is shown for a non-deleted item; the overlay is made
     * visible before the null and deleted checks, so those false returns leave it visible.
     */
    public fun handleTransLayerClick(): Boolean {
        var value: Number? = null
        if (MobUtils.isDislikeDisabled(this.mData)) {
            return false
        }
        val hShow: Boolean = true
        // One-time wiring, so listeners are not stacked on repeat clicks; each ViewClickListener
        // gets this object and a different index per view.
        if (!this.inited) {
            this.lottieView?.addAnimatorListener(LottieAnimatorListener(this))
            val guideView: View? = this.guideView
            if (guideView != null) {
                ViewUtils2.setClickListener(guideView, ViewClickListener(this, 0))
                ViewUtils2.setTouchListener(guideView, ViewNoOpListener)
            }
            val maskView: View? = this.maskView
            if (maskView != null) {
                ViewUtils2.setClickListener(maskView, ViewClickListener(this, 1))
                ViewUtils2.setTouchListener(maskView, MaskClickListener(this))
            }
            val iconView: AppCompatImageView? = this.iconView
            if (iconView != null) {
                ViewUtils2.setClickListener(iconView, ViewClickListener(this, 2))
            }
            this.inited = hShow
        }
        this.rootView.setVisibility(View.VISIBLE)
        val value3 = mData
        if (value3 == null) {
            return false
        }
        val status: AwemeStatus? = value3.status
        if (status != null && status.isDelete) {
            DmtToast.makeNeutralToast(this.rootView.getContext(), 2131853361).show()
            return false
        }
        // Non-live items log click_trans_layer with content_type video, photos included; live
        // items log livesdk_click_trans_layer.
        if (!value3.isLive) {
            val builder: EventMapBuilder = EventMapBuilder.newBuilder()
            builder.appendParam("enter_from", this.enterFrom)
            builder.appendParam("group_id", this.mData?.aid)
            builder.appendParam("author_id", this.mData?.authorUid)
            builder.appendParam("content_type", "video")
            // pic_cnt is the image count, for example 3 for three images, and null when mData or
            // its image list is null.
            if (AwemeUtils.isPhoto(mData)) {
                val imageCount = this.mData
                if (imageCount != null) {
                    val values: List<ImageUrlStruct>? = imageCount.images
                    if (values != null) {
                        value = values.size
                    }
                }
                builder.appendParam("pic_cnt", value)
            }
            builder.appendParam("log_pb", LogPbManager.getInstance().getAwemeLogPb(
                MobUtils.getRequestId(this.mData, this.requestPosition)
            ))
            builder.appendParam("enter_method", "cover")
            val map: Map<String, String> = builder.builder()
            ETKit.sendEvent("click_trans_layer", map)
        } else {
            val builder = EventMapBuilder.newBuilder()
            builder.appendParam("enter_from_merge", this.enterFrom)
            builder.appendParam("group_id", this.mData?.aid)
            builder.appendParam("content_type", "live")
            builder.appendParam("anchor_id", this.mData?.authorUid)
            // value is still null on this branch, so room_id is null when setRoom was never
            // called.
            builder.appendParam("room_id", this.room?.id ?: value)
            builder.appendParam("action_type", "click")
            builder.appendParam("enter_method", "live_cover")
            val builder2: Map<String, String> = builder.builder()
            ETKit.sendEvent("livesdk_click_trans_layer", builder2)
        }
        // The guide is made visible at alpha 0 and then driven by a fresh 0-to-1 animator on every
        // click; hideGuide cancels only fadeAnimator, not this one.
        val guideView = this.guideView
        if (guideView != null) {
            guideView.visibility = View.VISIBLE
        }
        val guideView2 = this.guideView
        if (guideView2 != null) {
            guideView2.alpha = 0.0f
        }
        val valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
        valueAnimator.setDuration(100L)
        valueAnimator.addUpdateListener(AnimatorUpdateListener(this, 2))

        valueAnimator.start()
        // Written on every successful click, not only the first.
        Keva.getRepo("nearby").storeBoolean("nearby_dislike_guide_shown", true)
        return hShow
    }

    public override fun setRoom(room: Room) {
        this.room = room
    }

    public override fun setMData(mData: Aweme) {
        this.mData = mData
    }

    public fun attachTo(view: FrameLayout) {
        // -1 is MATCH_PARENT, so the overlay fills the given frame.
        val not = FrameLayout.LayoutParams(-1, -1)
        view.addView(this.rootView, not)
        ViewUtils2.setTouchListener(view, LayoutChangeListener(this))
        val context = this.context
        // The observer is bound to the activity's lifecycle; for other contexts hideGuide is
        // reached only through direct calls.
        if (context is FragmentActivity) {
            val viewModelHelper = ViewModelHelper.of(context)
            viewModelHelper.hideGuideLiveData.observe(this.context as LifecycleOwner, object : Observer<Any?> {
                override fun onChanged(value: Any?) {
                    hideGuide()
                }
            }
            )
        }
        if (this.rootView.getContext() is FragmentActivity) {
            val service: TabChangeService = TabChangeServiceImpl.getInstance()
            val activity = this.rootView.getContext() as FragmentActivity
            service.getTabChange(activity).addListener(this)
        }
    }

    /**
     * All arguments are ignored: any tab change, by click or not, calls startGuideFadeIn.
     */
    public override fun onTabChanged(currentTab: String?, lastTab: String?, changedByClick: Boolean, extraFlag: Boolean) {
        startGuideFadeIn()
    }
}
