/*
 * Drives a native ad button in the feed through bind, show, reset and unbind, keeping shared
 * progress in ButtonState. onBind observes the feed UI state, works out the show delay and the
 * remaining delay, makes the container visible, wires the click listener and picks the label.
 * onShow runs the show logic once per state.shown flag, and reset clears that flag so it can run
 * again. updateAlpha dims the button while a delay is scheduled or for the special styles, and
 * onUnbind hides the container and stops observing.
 */
package com.ss.android.ugc.aweme.commercialize.button.newbuttonlabel.controllers

import X.AdEligibilityHelper
import X.AdFeedUiHelper
import X.AdLabelHelper
import X.AdLogger
import X.AdUiState
import X.BaseButtonController
import X.ButtonEventTracker
import X.ButtonState
import X.ButtonView
import X.ComponentHost2
import X.DelayedTaskScheduler
import X.HandlerProvider
import X.MannorButtonEvent
import X.RefreshTask
import X.ScheduledRunnable
import X.ShowCallback
import X.ShowRunnable
import X.TextButtonView
import X.VisibilityCheckTask
import X.ViewPostHelper
import X.ViewUtils2
import Y.ButtonClickListener
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.bytedance.ies.ugc.appcontext.AppMonitor
import com.bytedance.qmi.handler.base.QmiHandler
import com.ss.android.ugc.aweme.ForegroundActivityMonitor
import com.ss.android.ugc.aweme.ad.base.lifecycle.feed.AdFeedUIControlVM
import com.ss.android.ugc.aweme.ad.base.viewmodel.ViewModelProvidersWrapper
import com.ss.android.ugc.aweme.ad.feed.viewmodel.FeedTopAdAppVM
import com.ss.android.ugc.aweme.base.utils.ViewUtils
import com.ss.android.ugc.aweme.commercialize.utils.FeedAdOptUtil
import com.ss.android.ugc.aweme.feed.model.AwemeRawAdExtensions
import com.ss.android.ugc.aweme.feed.quick.viewmodel.FeedItemFragmentVM

abstract class CommonButtonController(
    host: ComponentHost2,
    state: ButtonState,
    buttonView: ButtonView
) : BaseButtonController(host, state, buttonView) {
    /**
     * When true, scheduleDelayed returns at once and updateAlpha dims the button; reset clears it.
     */
    @JvmField
    var scheduled = false
    @JvmField
    var feedUiControlVM: AdFeedUIControlVM? = null
    @JvmField
    var feedItemVM: FeedItemFragmentVM? = null
    @JvmField
    var pendingRunnable: ScheduledRunnable? = null

    /**
     * Refreshes the button on each UI state change, except when the button view is in state 3 or
     * 4.
     */
    @JvmField
    val diggUpdateObserver: Observer<AdUiState> = Observer { _ ->
        if (buttonView.state != 4 &&
            buttonView.state != 3
        ) {
            DelayedTaskScheduler.post(RefreshTask(buttonView))
        }
    }

    /**
     * A single instance is set on the container and also stored in state.clickListener.
     */
    @JvmField
    val clickListener = ButtonClickListener(this, host, state, buttonView, 1)

    override fun onBind() {
        // Without a fragment nothing is observed, no delay is computed and the container keeps its
        // current visibility.
        val fragment: Fragment = host.fragment ?: return
        feedUiControlVM = AdFeedUiHelper.obtainVm(fragment)
        feedUiControlVM?.uiState?.observe(fragment, diggUpdateObserver, false)
        feedItemVM = ViewModelProvidersWrapper.of(fragment)?.get(FeedItemFragmentVM::class.java)
        // skipDelay forces a zero delay whatever the ad specifies.
        state.delayMillis = if (state.skipDelay) 0 else getDelayMillis()

        // The ad duration in milliseconds, or 0 when there is no raw ad or no duration.
        var remaining = AwemeRawAdExtensions.getRawAd(aweme)?.durationSeconds?.let { it * 1000L } ?: 0L
        if (aweme?.ad == true && (state.styleType == 3 || state.styleType == 1)) {
            // For example, with delaySeconds 3 and a 15 s duration, start is 15000 and remaining
            // becomes 15000 - 3000 = 12000. With delay 5000 and duration 3000, start equals
            // delayMillis, so remaining stays 3000.
            val start = getDelayMillis().toLong().coerceAtLeast(remaining)
            if (start > state.delayMillis) {
                remaining = start - state.delayMillis
            }
        }
        state.remainingDelay = remaining

        container.visibility = View.VISIBLE
        ViewUtils2.setClickListener(container, clickListener)
        state.clickListener = clickListener

        // Build the text
        var text: CharSequence? = state.label
        // The built label replaces the state label only when buildLabel returns non-null.
        if (AwemeRawAdExtensions.hasSearchQponText(aweme) && AdEligibilityHelper.shouldShowLabel(host.eventType)) {
            text = AdLabelHelper.buildLabel(
                host.context,
                AwemeRawAdExtensions.getRawAd(aweme),
                ContextCompat.getDrawable(host.context, 2131234649)
            ) ?: text
        }
        // An allowed button type overrides any earlier text, including the built label.
        if (AdEligibilityHelper.isButtonTypeAllowed(state.getButtonType())) {
            text = ContextCompat.getString(state.context, 2131842575)
        }
        if (aweme?.let { AwemeRawAdExtensions.isAdWithFlagB1(it) } == true) {
            (buttonView as TextButtonView).setLabelText(text)
        } else {
            buttonView.setLabel(text)
        }
    }

    /**
     * Styles 1 and 3 are the same pair that onBind uses to adjust the remaining delay; subclasses
     * may widen this.
     */
    open fun isSpecialStyle(): Boolean {
        val styleType = state.styleType
        return styleType == 1 || styleType == 3
    }

    /**
     * Runs the task at once only when the container is attached, visible, the app is in the
     * foreground and the activity state is not 2. A detached container drops the task; any other
     * case hands it to a VisibilityCheckTask posted 100 ms later.
     */
    fun runWhenVisible(runnable: Runnable?) {
        if (runnable == null) return
        if (!ViewCompat.isAttachedToWindow(container)) return
        if (ViewUtils.isViewVisible(container) && !AppMonitor.isAppBackground()) {
            if (ForegroundActivityMonitor.getState(state.context) != 2) {
                runnable.run()
                return
            }
        }
        val task = VisibilityCheckTask(this, runnable)
        ViewPostHelper.postDelayed(container, task, 100)
    }

    /**
     * Reuses one ScheduledRunnable, created on first use, and removes it from the handler before
     * posting it again on the container.
     */
    fun scheduleDelayed(delay: Long) {
        if (scheduled) return

        // Cancel any existing scheduled task first
        pendingRunnable?.let { runnable ->
            QmiHandler.removeCallbacks2(HandlerProvider.getHandler(host, 0, null, 3), runnable)
        }

        if (pendingRunnable == null) {
            pendingRunnable = ScheduledRunnable(this)
        }
        ViewPostHelper.postDelayed(container, pendingRunnable, delay)
    }

    /**
     * Clearing shown lets the next onShow repeat the show logic and tracking.
     */
    final override fun reset() {
        state.shown = false
        scheduled = false
        pendingRunnable?.let { ViewPostHelper.removeCallbacks(container, it) }
        buttonView.reset()
    }

    final override fun updateAlpha() {
        val dim: Float
        val color: Int

        // For example, a style 3 ad that is not optimized gets alpha 0.6 and dimColor even when
        // nothing is scheduled.
        if (scheduled || (isSpecialStyle() && !FeedAdOptUtil.isOptimized(aweme))) {
            dim = 0.6f
            color = state.dimColor
        } else {
            dim = 1.0f
            color = state.activeColor
        }
        buttonView.applyStyle(dim, color, 0)
    }

    /**
     * Returns 0 for download states, live style, disabled countdown, or a non-skippable splash
     * whose new style is enabled with click type 2. Otherwise it returns delaySeconds times 1000;
     * for example, 3 gives 3000, and a missing raw ad gives 0.
     */
    fun getDelayMillis(): Int {
        if (isDownloadState()) return 0
        if (AdEligibilityHelper.isLiveStyle(aweme)) return 0
        if (AdEligibilityHelper.isCountdownDisabled(aweme)) return 0
        if (AdEligibilityHelper.isSplashType(aweme) && !AdEligibilityHelper.isAdSkippable(aweme) &&
            AdEligibilityHelper.getSplashInfo(aweme)?.getNewStyleInfo()?.isEnabled() == true &&
            AdEligibilityHelper.getSplashInfo(aweme)?.getClickArea()?.getClickType() == 2
        ) return 0
        // Use ad specified delay seconds
        return (AwemeRawAdExtensions.getRawAd(aweme)?.delaySeconds ?: 0) * 1000
    }

    /**
     * States 2, 3 and 4 count as download states, so the countdown delay is skipped for them.
     */
    fun isDownloadState(): Boolean =
        buttonView.state == 2 ||
                buttonView.state == 4 ||
                buttonView.state == 3

    /**
     * The button event is posted on every call, even when the show logic is skipped.
     */
    override fun onShow(callback: ShowCallback?) {
        val fragment = host.fragment
        ViewModelProvidersWrapper.of(fragment)?.get(FeedTopAdAppVM::class.java)
            ?.buttonEvent?.setValue(MannorButtonEvent("NativeButton", ""))

        // A GONE container, such as one left by onUnbind, never runs the show logic.
        if (!state.shown && container.visibility != View.GONE) {
            AdLogger.log("NativeButton", "执行实际展示逻辑")
            if (aweme?.ad == true) {
                // ShowRunnable is queued only for ads, so non-ad items still animate and track
                // without it.
                runWhenVisible(ShowRunnable(this, callback))
            }
            val delay = if (state.skipDelay) 0 else 300
            buttonView.showWithDelay(delay)

            // Track show event
            ButtonEventTracker.track(
                "mp_show",
                aweme, host.eventType, feedItemVM?.paramsLiveData?.value
            )
            // Set after tracking, so repeated calls before reset neither track mp_show nor animate
            // again.
            state.shown = true
        }
    }

    /**
     * Removing the observer pairs with the observe call in onBind; repeated binds without this
     * would refresh more than once.
     */
    final override fun onUnbind() {
        container.visibility = View.GONE
        feedUiControlVM?.uiState?.removeObserver(diggUpdateObserver)
    }
}
