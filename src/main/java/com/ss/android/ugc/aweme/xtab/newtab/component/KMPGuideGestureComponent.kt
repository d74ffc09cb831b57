/*
 * Schedules a delayed gesture guide on a feed channel: a tap guide while the area is folded, and a
 * slide-up guide while it is unfolded. Changes to the view model's fold value reach scheduleGuide
 * through an observer that onViewCreated registers. Resume callbacks re-run scheduleGuide after
 * the first stop, while stop and pause callbacks cancel pending timers and any running animation.
 * The callbacks share state through pageInvisible, firstShow, currentFold and the two timers.
 * onViewCreated must run first, because it binds the views and registers the observer.
 */
package com.ss.android.ugc.aweme.xtab.newtab.component

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.Observer

import com.bytedance.android.live.core.utils.rxutils.RxUtil
import com.bytedance.dux.gestureguide.DuxGuestureGuideLottieAnimationView
import com.bytedance.dux.text.DuxTextView
import com.ss.android.ugc.aweme.account.AccountProxyService
import com.ss.android.ugc.aweme.feed.plato.core.FeedLifecycleParams

import app.model.ChannelComponentContext
import app.model.GuideConfig
import app.model.GuideFeatureSwitch
import app.model.GuideLogger
import app.model.SlideFrequencyChecker
import app.model.SlideGuideConsumer
import app.model.SlideGuideErrorHandler
import app.model.TapFrequencyChecker
import app.model.TapGuideConsumer
import app.model.TapGuideErrorHandler
import app.model.ViewUtils

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class KMPGuideGestureComponent(context: ChannelComponentContext) : AbsLiveTabFeedChannelComponent(context) {

    /**
     * Bound in onViewCreated. These views stay null before that call, or when the lookup finds
     * nothing.
     */
    var guideContainer: LinearLayout? = null
    var gestureView: DuxGuestureGuideLottieAnimationView? = null
    var guideTextView: DuxTextView? = null
    
    /**
     * Each schedule disposes the previous timer of the same kind first, so at most one tap timer
     * and one slide timer are pending at a time.
     */
    var slideGuideTimer: Disposable? = null
    var tapGuideTimer: Disposable? = null
    /**
     * Set by onStop and onFeedPause and cleared by the resume callbacks. Both can* checks refuse
     * while it is true.
     */
    var pageInvisible = false
    /**
     * Holds the last fold value the observer saw, so repeated equal values do not reschedule a
     * guide.
     */
    var currentFold: Boolean? = null

    /**
     * Compared against elapsedRealtime. While it is 0, the interval check only blocks if the
     * device has been up for less than minGuideIntervalMs.
     */
    var lastGuideShowTime = 0L

    /**
     * The config value is in seconds. For example, 30 becomes 30000 ms.
     */
    val minGuideIntervalMs = GuideConfig.instance.guideIntervalSeconds() * 1000L

    val slideFrequencyChecker = SlideFrequencyChecker()
    val tapFrequencyChecker = TapFrequencyChecker()
    val slideDelaySeconds = GuideConfig.instance.slideGuideDelaySeconds()
    val tapDelaySeconds = GuideConfig.instance.tapGuideDelaySeconds()

    /**
     * Stays true until the first stop or feed pause. Until then, resume callbacks schedule nothing
     * and leave scheduling to the fold observer.
     */
    var firstShow = true

    /**
     * Returns false at the first failed check, in this order: unfolded (a null fold passes),
     * already expanded by the user, not on the first feed (null fails), page invisible, or too
     * soon after the last guide. The frequency check is done in scheduleGuide instead.
     */
    fun canShowTapGuide(): Boolean {
        val fold = vm?.foldLiveData?.value
        if (fold == false) {
            GuideLogger.log(TAG, "复访区已展示，不再展示点击引导")
            return false
        }
        if (vm?.userExpandedLiveData?.value == true) {
            GuideLogger.log(TAG, "用户已主动打开过复访区，不再展示点击引导")
            return false
        }
        if (vm?.firstFeedLiveData?.value != true) {
            GuideLogger.log(TAG, "不在首个feed，不展示点击引导")
            return false
        }
        
        if (pageInvisible) {
            GuideLogger.log(TAG, "页面不可见，不展示引导手势")
            return false
        }
        
        if (android.os.SystemClock.elapsedRealtime() - lastGuideShowTime < minGuideIntervalMs) {
            GuideLogger.log(TAG, "距离上次展示手势间隔过短，不展示引导手势")
            return false
        }
        
        return true
    }
    
    /**
     * Mirrors the tap check for the unfolded state: fold true blocks and null passes. There is no
     * first-feed requirement, and the per-user frequency check is included here.
     */
    fun canShowSlideGuide(): Boolean {
        val fold = vm?.foldLiveData?.value
        if (fold == true) {
            GuideLogger.log(TAG, "复访区已收起，不展示上滑引导")
            return false
        }
        if (vm?.userCollapsedLiveData?.value == true) {
            GuideLogger.log(TAG, "用户已主动上滑收起过，不再展示上滑引导")
            return false
        }

        if (pageInvisible) {
            GuideLogger.log(TAG, "页面不可见，不展示上滑引导手势")
            return false
        }
        
        if (android.os.SystemClock.elapsedRealtime() - lastGuideShowTime < minGuideIntervalMs) {
            GuideLogger.log(TAG, "距离上次展示手势间隔过短，不展示引导手势")
            return false
        }

        // A missing user service or id gives an empty string as the frequency key.
        val curUserId = AccountProxyService.userService()?.getCurSecUserId() ?: ""
        
        if (!slideFrequencyChecker.canShow(curUserId)) {
            GuideLogger.log(TAG, "不满足频控要求，不展示引导手势")
            return false
        }
        
        return true
    }
    
    /**
     * Schedules the tap guide when folded, otherwise the slide-up guide.
     */
    fun scheduleGuide(fold: Boolean) {
        if (fold) {
            // The tap path also needs the tap frequency check to pass and the pin bar to be
            // hidden. It then waits tapDelaySeconds before the consumer runs with the user id.
            if (canShowTapGuide()) {
                val curUserId = AccountProxyService.userService()?.getCurSecUserId() ?: ""
                if (!tapFrequencyChecker.canShow(curUserId)) {
                    GuideLogger.log(TAG, "命中频控策略，不展示点击引导")
                } else {
                    val isPinStripShowing = vm?.pinBarShowingLiveData?.value == true
                    if (isPinStripShowing) {
                        GuideLogger.log(TAG, "置顶栏正在展示，不展示点击引导")
                        // Skip showing tap guide
                    } else {
                        tapGuideTimer?.dispose()
                        tapGuideTimer = Observable.just("").delay(tapDelaySeconds.toLong(), TimeUnit.SECONDS)
                            .compose(RxUtil.rxSchedulerHelper())
                            .subscribe(TapGuideConsumer(this, curUserId), TapGuideErrorHandler.INSTANCE)
                    }
                }
            }
        } else {
            if (canShowSlideGuide()) {
                val curUserId = AccountProxyService.userService()?.getCurSecUserId() ?: ""
                slideGuideTimer?.dispose()
                slideGuideTimer = Observable.just("").delay(slideDelaySeconds.toLong(), TimeUnit.SECONDS)
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribe(SlideGuideConsumer(this, curUserId), SlideGuideErrorHandler.INSTANCE)
            }
        }
        
        // Runs after either branch, even when no guide was scheduled, so every call clears the
        // request flag.
        vm?.guideRequestLiveData?.setValue(false)
    }
    
    override fun onResume() {
        // Returns early when the switch is off, leaving pageInvisible and firstShow untouched.
        if (!GuideFeatureSwitch.isEnabled()) {
            return
        }

        pageInvisible = false

        if (!firstShow) {
            vm?.foldLiveData?.value?.let { fold ->
                scheduleGuide(fold)
            }
        }
    }
    
    override fun onStop() {
        if (!GuideFeatureSwitch.isEnabled()) {
            return
        }

        // Both timers are disposed so that a pending guide cannot fire while the page is away.
        // Clearing firstShow afterwards lets later resumes reschedule.
        slideGuideTimer?.dispose()
        tapGuideTimer?.dispose()
        pageInvisible = true
        gestureView?.let {
            if (it.isAnimating) {
                it.cancelAnimation()
            }
        }
        firstShow = false
    }

    override fun onFeedResume(feedLifecycleParams: FeedLifecycleParams?) {
        // Only fromType 3 or 4 is handled. A null value or any other type returns without changing
        // state.
        if (feedLifecycleParams == null || (feedLifecycleParams.fromType != 3 && feedLifecycleParams.fromType != 4)) return

        pageInvisible = false

        if (!firstShow) {
            vm?.foldLiveData?.value?.let { fold ->
                scheduleGuide(fold)
            }
        }
    }

    override fun onFeedPause(feedLifecycleParams: FeedLifecycleParams?) {
        // Same steps as onStop, but gated by fromType instead of the feature switch.
        if (feedLifecycleParams == null || (feedLifecycleParams.fromType != 3 && feedLifecycleParams.fromType != 4)) return
        
        slideGuideTimer?.dispose()
        tapGuideTimer?.dispose()
        pageInvisible = true
        gestureView?.let {
            if (it.isAnimating) {
                it.cancelAnimation()
            }
        }
        
        firstShow = false
    }

    fun dismissGuide(showPinStrip: Boolean) {
        // When the pin strip appears, the container moves up by its height. For example,
        // translationY 0 with a height of 120 becomes -120.
        if (showPinStrip) {
            val pinStripHeight = vm?.pinBarHeightLiveData?.value ?: 0
            
            guideContainer?.translationY = guideContainer!!.translationY - pinStripHeight
        }
        
        guideContainer?.visibility = View.GONE
        
        guideContainer?.let { ViewUtils.setClickListener(it, null) }
        
        // Each flag is written only when it is currently true, which avoids dispatching a
        // redundant false.
        if (vm?.guideShowingLiveData?.value == true) {
            vm?.guideShowingLiveData?.setValue(false)
        }
        
        if (vm?.guideMaskShowingLiveData?.value == true) {
            vm?.guideMaskShowingLiveData?.setValue(false)
        }
    }

    private class ObserveDataObserver(private val component: KMPGuideGestureComponent) : Observer<Any?> {
        override fun onChanged(t: Any?) {
            // The cast accepts null. A null fold is stored in currentFold but schedules nothing.
            // For example, the values true, true, false schedule the tap guide once and then the
            // slide guide once.
            val fold = t as Boolean?
            GuideLogger.log(TAG, "observe fold: $fold")
            if (fold != component.currentFold) {
                GuideLogger.log(TAG, "fold: $fold --- curFold: ${component.currentFold}")
                component.currentFold = fold
                fold?.let { foldValue ->
                    component.scheduleGuide(foldValue)
                }
            }
        }
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Views are looked up by resource id. The observer is tied to the component's lifecycle
        // owner, so fold changes drive scheduling from here on.
        guideContainer = ViewUtils.findView(2131370284, view) as LinearLayout?
        gestureView = ViewUtils.findView(2131373772, view) as DuxGuestureGuideLottieAnimationView?
        guideTextView = ViewUtils.findView(2131370289, view) as DuxTextView?

        vm?.foldLiveData?.observe(getLifecycleOwner(), ObserveDataObserver(this))
    }

    companion object {
        private const val TAG = "KMPGuideGestureComponent"
    }
}
