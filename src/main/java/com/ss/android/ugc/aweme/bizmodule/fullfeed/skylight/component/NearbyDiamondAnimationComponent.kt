/*
 * Runs the show, hide and height-change animations of the nearby skylight panel that sits above
 * the feed content. Skylight state changes from the view model's stateLiveData become WeakHandler
 * messages, and handleMsg posts show or hide runnables for them. The inner show and hide methods
 * stop the previous AnimatorSet, publish the new open or closed state, then build a fresh set from
 * contentAnimator plus a content translation and start it. Only one set is held at a time in
 * animatorSet. The isAnimated flag set in reset picks the durations in nearbyWith. The cached
 * translationY, together with isUpdating and pendingUpdate, decides when a layout change re-runs
 * the height animation.
 */
package com.ss.android.ugc.aweme.bizmodule.fullfeed.skylight.component

import X.AnimationFlags
import X.AnimatorEndListener
import X.AnimatorListenerHelper
import X.BubbleExperimentHelper
import X.ContentHideEndListener
import X.ContentHideListener
import X.ContentRevealListener
import X.CubicBezierInterpolator
import X.DefaultAnimationState
import X.DelayConfig
import X.DiamondAnimationCallback
import X.EnterMethodInfo
import X.ExperimentFlags
import X.FeatureToggle
import X.FragmentFlags
import X.HideEndListener
import X.HideSkylightRunnable
import X.LayoutListener
import X.NearbySettingUtils
import X.NearbySkylightViewModelProvider
import X.PlayerObserver
import X.PullDownOutlineProvider
import X.PullDownState
import X.ShowEndListener
import X.ShowSkylightRunnable
import X.SkylightAnimator
import X.SkylightAnimatorListener
import X.SkylightHost
import X.SkylightLayout
import X.SkylightStateEvent
import X.SkylightSwitchState
import X.SkylightTranslateListener
import X.ViewUtils2

import Y.SkylightHeightListener

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity

import com.bytedance.common.utility.UIUtils
import com.bytedance.common.utility.collection.WeakHandler
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit
import com.bytedance.lighten.loader.SmartImageView
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.qmi.handler.base.QmiHandler
import com.ss.android.ugc.aweme.adaptation.AdaptationManager
import com.ss.android.ugc.aweme.base.utils.ScreenUtils
import com.ss.android.ugc.aweme.base.utils.UnitUtils
import com.ss.android.ugc.aweme.bizmodule.diamond.api.NearbySettingResponse
import com.ss.android.ugc.aweme.bizmodule.fullfeed.skylight.viewmodel.NearbySkylightViewModel
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.container.full.NearbyFullScreenFragmentPanel
import com.ss.android.ugc.aweme.familiar.feed.api.FeedPinchService
import com.ss.android.ugc.aweme.familiar.feed.api.IPinchViewModel
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.plato.core.AbsFeedComponent
import com.ss.android.ugc.aweme.feed.plato.core.IFeedContext
import com.ss.android.ugc.bytex.async.stack.TransmitHandler
import com.ss.android.ugc.lifeservices.R

import java.util.LinkedHashMap

/**
 * Receives its own queued messages through WeakHandler.IHandler. As a DiamondAnimationCallback it
 * applies animation states and adds the default and pull-down animations to a builder.
 */
class NearbyDiamondAnimationComponent(feedContext: IFeedContext) : AbsFeedComponent(feedContext), WeakHandler.IHandler, DiamondAnimationCallback {
    /**
     * Holds the one current set. Every new show, hide or height animation passes the old set to
     * reset and then replaces it.
     */
    var animatorSet: AnimatorSet? = null

    var context: Context? = null

    /**
     * Copy of NearbySettingUtils.isEnabled for the latest settings response, written by the
     * settingResponse observer.
     */
    var settingEnabled = false

    /**
     * Cache written by computeTranslationY. tryUpdateSkylightHeight compares it with a fresh value
     * to detect that the container height changed.
     */
    var translationY = 0f

    var rootView: ViewGroup? = null

    var fullScreenPanel: NearbyFullScreenFragmentPanel? = null

    var skylightContainer: ViewGroup? = null

    var skylightLayout: SkylightLayout? = null

    var skylightImage: SmartImageView? = null

    var headerContainer: ViewGroup? = null

    var footerContainer: ViewGroup? = null

    var skylightHost: SkylightHost? = null

    var skylightViewModel: NearbySkylightViewModel? = null

    var pinchViewModel: IPinchViewModel? = null

    /**
     * Set to 12dp in px in onViewCreated and passed into the end state of the pull-down animation.
     */
    var smallGap = 0f

    /**
     * Set to 50dp in px. The pull-down animation starts at minus this value, that is above the
     * resting position.
     */
    var largeGap = 0f

    var contentLayout: FrameLayout? = null

    /**
     * While either flag is true, tryUpdateSkylightHeight does not start a new height animation. It
     * attaches animatorListener to the running set instead. updateSkylightAnimation sets
     * isUpdating to true and returns early while it is true.
     */
    var pendingUpdate = false
    var isUpdating = false

    /**
     * Weak reference to this component, so queued messages reach handleMsg without keeping the
     * component alive.
     */
    var mHandler: WeakHandler = WeakHandler(this).also {
        QmiHandler.setName2(it, "NearbyDiamondAnimationComponent_<init>_mHandler")
    }
    var bottomSpaceView: View? = null
    var topSpaceView: View? = null

    /**
     * Prefers the measured height of topSpaceView. Before the first layout that height is 0, so
     * the adaptation default is used instead.
     */
    val topSpace: Int
        get() {
            topSpaceView?.let {
                if (it.height > 0) {
                    return it.height
                }
            }
            return AdaptationManager.getDesiredTopSpaceHeight()
        }
    /**
     * 42dp when the bubble experiment is on, otherwise 59dp, plus the status bar height. It is the
     * distance the content moves up and a term of computeTranslationY.
     */
    private val topMargin: Int
        get() {
            return (if (BubbleExperimentHelper.isEnabled()) UnitUtils.dp2px(42.0) else UnitUtils.dp2px(59.0)) + ScreenUtils.getStatusBarHeight()
        }

    /**
     * Written by reset from the animate argument. When false, nearbyWith shortens every added
     * animator to 30ms with no delay.
     */
    var isAnimated = true

    /**
     * True after a refresh result and cleared when a page is selected. When true and the
     * experiment flag is on, a show request is delayed by DelayConfig.
     */
    var hasRefreshed = false

    val contentAnimator = SkylightAnimator(this)
    val playerObserver = PlayerObserver(this)
    val animatorListener = SkylightAnimatorListener(this)

    /**
     * Added to the container's view tree observer in onViewCreated and removed in onDestroyView.
     */
    val layoutListener = LayoutListener(this)


    /**
     * Target offset equals container height plus topMargin minus topSpace, with a missing
     * container counted as height 0. For example, 400 + 250 - 180 gives 470. The result is also
     * stored in translationY as a side effect.
     */
    private fun computeTranslationY(): Float {
        translationY = ((this.skylightContainer?.height ?: 0) + topMargin - topSpace).toFloat()
        return translationY
    }

    /**
     * Removes the global layout listener so the tree observer stops calling into this component
     * once the view is destroyed. The panel reference is cleared only when FragmentFlags.enabled
     * is 1.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        skylightContainer?.viewTreeObserver?.apply {
            ViewUtils2.removeOnGlobalLayoutListener(this, layoutListener)
        }
        if (FragmentFlags.enabled == 1) {
            this.fullScreenPanel = null
        }
    }

    /**
     * Called by hideSkylightAnimationInner before the hide set is built. It stops touch
     * interception, clears the static flag and pending, and publishes uiEvent state 2 and offset
     * 2. Because of state 2, later hide requests return early until the state changes.
     */
    private fun handleSkylightClose() {
        skylightLayout?.needIntercept = false
        skylightViewModel?.let {
            NearbySkylightViewModel.sEnabled = false
            it.pending = false
        }
        this.skylightViewModel?.uiEvent?.setValue(SkylightStateEvent(2))
        this.skylightViewModel?.offsetLiveData?.setValue(2)

        if (!FeatureToggle.isEnabled()) {
            this.rootView?.setBackgroundResource(R.color.BGReverse)
        }
    }

    /**
     * Called by showSkylightAnimationInner after reset and before the show set is built. It makes
     * the panel visible and intercepting and publishes uiEvent state 0. In mode 5 it stops before
     * touching the switch state.
     */
    private fun handleSkylightOpen() {
        topSpaceView?.alpha = 0f
        // handleSkylightHide uses View.INVISIBLE, which keeps the layout
        // size.
        skylightContainer?.visibility = View.VISIBLE
        skylightImage?.visibility = View.VISIBLE
        skylightViewModel?.let {
            NearbySkylightViewModel.sEnabled = true
            it.pending = true
        }
        skylightLayout?.needIntercept = true
        skylightViewModel?.uiEvent?.setValue(SkylightStateEvent(0))
        val currentState = skylightViewModel?.stateLiveData?.value
        if (currentState != null && currentState.mode == 5) {
            return
        }
        // Switch on only once and publish the change
        val switchState = SkylightSwitchState.getInstance()
        // The value is true only on a false to true change, so visibleLiveData emits once per
        // actual switch and not on repeated opens.
        val switched = if (switchState.enabled) {
            false
        } else {
            switchState.enabled = true
            true
        }
        if (switched) {
            skylightViewModel?.visibleLiveData?.setValue(SkylightSwitchState.getInstance().enabled)
        }
    }

    /**
     * Returns the views to their hidden resting state: the top space is opaque, the panel is
     * INVISIBLE, the image alpha is reset and clipping is off. It publishes uiEvent state 3, which
     * also makes hideSkylightAnimationInner return early.
     */
    fun handleSkylightHide() {
        topSpaceView?.alpha = 1f
        skylightLayout?.clipToOutline = false
        skylightContainer?.visibility = View.INVISIBLE
        skylightImage?.visibility = View.INVISIBLE
        skylightImage?.alpha = 1f
        skylightViewModel?.uiEvent?.setValue(SkylightStateEvent(3))
        // Switch off only once and publish the change
        val switchState = SkylightSwitchState.getInstance()
        val switched = if (!switchState.enabled) {
            false
        } else {
            switchState.enabled = false
            true
        }
        if (switched) {
            skylightViewModel?.visibleLiveData?.setValue(SkylightSwitchState.getInstance().enabled)
        }
    }

    override fun onPageSelected(index: Int) {
        super.onPageSelected(index)
        this.hasRefreshed = false
    }

    override fun onRefreshResult(list: List<Aweme>) {
        super.onRefreshResult(list)
        this.hasRefreshed = true
    }

    /**
     * Moves the skylight layout and fades the image to the given state. Nothing happens when the
     * layout is missing.
     */
    override fun applyDefaultDiamondAnimationState(state: DefaultAnimationState) {
        val container = this.skylightLayout ?: return
        container.translationY = state.translationY
        skylightImage?.alpha = state.alpha
    }

    /**
     * Moves and fades the container to the given pull-down state. When the state's setting flag is
     * on, it also clips the layout to an outline built from that state.
     */
    override fun applyPullDownDiamondAnimationState(state: PullDownState) {
        val container = this.skylightContainer ?: return
        if (this.skylightLayout == null) {
            return
        }
        container.translationY = state.translationY
        skylightContainer?.alpha = state.alpha
        if (state.settingEnabled) {
            skylightLayout?.clipToOutline = true
            skylightLayout?.outlineProvider = PullDownOutlineProvider(this, state)
        }
    }

    override fun handleMsg(message: Message?) {
        // Messages without an EnterMethodInfo payload are dropped before dispatch and before the
        // duplicate removal below.
        val bundle = (message ?: return).obj as? EnterMethodInfo ?: return
        StringBuilderCache.release(StringBuilderCache.get().append("handleMsg: ").append(message.what))
        // 1001/1003: show/hide with animation, 1002/1004: show/hide without animation
        when (message.what) {
            1001 -> {
                showSkylightAnimation(bundle)
            }
            1003 -> {
                hideSkylightAnimation(bundle)
            }
            1002 -> {
                showSkylightAnimation(bundle, false)
            }
            1004 -> {
                hideSkylightAnimation(bundle, false)
            }
            else -> {
            }
        }
        // Removes other queued messages with the same code, so a burst of identical requests
        // collapses into the one just handled.
        QmiHandler.removeMessages2(mHandler, message.what)
        // A hide also drops a pending delayed show, so the hide is not undone later.
        if (message.what == 1003 || message.what == 1004) {
            QmiHandler.removeMessages2(mHandler, 1001)
        }
    }

    /**
     * Always shows the image and publishes uiEvent state 1. The offset moves to 1 only when it is
     * not already 1 or 3 and the info mode is not -1. For example, an offset of 3 stays 3.
     */
    fun handleSkylightShow(info: EnterMethodInfo?) {
        skylightImage?.alpha = 1f
        skylightViewModel?.uiEvent?.setValue(SkylightStateEvent(1))
        if (this.skylightViewModel?.offsetLiveData?.getValue() == 1) {
            return
        }
        if (this.skylightViewModel?.offsetLiveData?.getValue() == 3) {
            return
        }
        if (info != null && info.mode == -1) {
            return
        }
        this.skylightViewModel?.offsetLiveData?.setValue(1)
    }

    fun tryUpdateSkylightHeight(animate: Boolean = true) {
        // The comparison refreshes the cache itself. A change from 400 to 450px in container
        // height triggers the update, and a second call with no further layout change returns
        // without work.
        if (translationY != computeTranslationY()) {
            skylightViewModel?.uiEvent?.value?.let {
                if (it.isActive()) {
                    if (!pendingUpdate && !isUpdating) {
                        updateSkylightAnimation(animate)
                    } else {
                        // Retry once the running animation ends
                        val listeners = animatorSet?.listeners
                        // Prevents the retry listener from being attached twice to the same set.
                        if (listeners != null && ViewUtils2.containsListener(animatorListener, listeners)) {
                            return
                        }
                        animatorSet?.let { set ->
                            AnimatorListenerHelper.addListener(set, animatorListener)
                        }
                    }
                }
            }
        }
    }

    /**
     * Animates the layout from its current translation to the new target with deceleration.
     * isUpdating guards against starting twice.
     */
    fun updateSkylightAnimation(animate: Boolean = true) {
        if (this.skylightLayout == null) {
            return
        }
        if (isUpdating) {
            return
        }
        isUpdating = true
        // animatorListener is detached before reset cancels the set, so this cancellation does not
        // trigger the deferred retry.
        this.animatorSet?.let {
            AnimatorListenerHelper.removeListener(it, animatorListener)
        }
        reset(this.animatorSet, animate)
        this.animatorSet = AnimatorSet()
        val animate2 = ValueAnimator.ofFloat(skylightLayout?.translationY ?: 0f, computeTranslationY())

        animate2.addUpdateListener(SkylightHeightListener(this, 0))
        if (this.animatorSet?.play(animate2) == null) {
            return
        }
        // With the experiment on and the setting disabled, the outline clip is turned off during
        // the height change.
        if (ExperimentFlags.enabled.value == 1
            && !NearbySettingUtils.isEnabled(skylightViewModel?.settingResponse?.value)
        ) {
            skylightLayout?.clipToOutline = false
        }
        this.animatorSet?.interpolator = DecelerateInterpolator()
        this.animatorSet?.let {
            AnimatorListenerHelper.addListener(it, AnimatorEndListener(this))
        }
        this.animatorSet?.start()
    }

    override fun buildDefaultAnimation(builder: AnimatorSet.Builder, animate: Boolean) {
        buildNearbyContentAnimation(builder, animate)
    }

    /**
     * Posts to a new TransmitHandler, so the hide work runs after handleMsg returns rather than
     * inside it.
     */
    fun hideSkylightAnimation(info: EnterMethodInfo, animate: Boolean = true) {
        val runnableMsg = TransmitHandler()
        QmiHandler.setName2(runnableMsg, "NearbyDiamondAnimationComponent_hideSkylightAnimation")
        runnableMsg.post(HideSkylightRunnable(this, info, animate))
    }

    /**
     * Same posting pattern as the hide, for the show.
     */
    fun showSkylightAnimation(info: EnterMethodInfo, animate: Boolean = true) {
        val runnableMsg = TransmitHandler()
        QmiHandler.setName2(runnableMsg, "NearbyDiamondAnimationComponent_showSkylightAnimation")
        runnableMsg.post(ShowSkylightRunnable(this, info, animate))
    }

    /**
     * Sends an analytics event with state "2" when an active skylight animation is being
     * interrupted. It cancels and strips the old set's listeners, then records whether the next
     * build is animated.
     */
    private fun reset(set: AnimatorSet?, animate: Boolean) {
        skylightViewModel?.uiEvent?.value?.let {
            if (it.isActive()) {
                ETKit.sendEvent(
                    "nearby_opening_animation_analyze",
                    mapOf("state" to "2")
                )
            }
        }
        if (set != null) {
            set.cancel()
            set.removeAllListeners()
        }
        this.isAnimated = animate
    }

    /**
     * Returns null when the animation flag is off or the layout is missing. Otherwise it returns a
     * 300ms driver that moves every child from its snapshot translation toward minus offset when
     * animate is true, or back to 0 when it is false.
     */
    private fun createTranslateContentUpAnimator(animate: Boolean, offset: Int): Animator? {
        if (!AnimationFlags.enabled) {
            return null
        }
        val container = this.skylightLayout ?: return null
        val targetTranslationY = if (animate) -offset.toFloat() else 0f

        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 300L
        // Remember each child's start translation
        val translationMap = LinkedHashMap<View, Float>()
        for (index in 0 until container.childCount) {
            val child = ViewUtils2.getChildAt(index, container)
            translationMap[child] = child.translationY
        }
        animator.addUpdateListener(
            SkylightTranslateListener(
                container,
                translationMap,
                targetTranslationY
            )
        )
        return animator
    }

    /**
     * Adds a pull-down animation only when animating and a container exists. It goes from minus
     * largeGap with alpha 0 to 0 with alpha 1 and smallGap, eased by a symmetric cubic curve.
     */
    override fun buildSkylightTransAnimation(builder: AnimatorSet.Builder, animate: Boolean) {
        if (this.skylightContainer == null) {
            return
        }
        if (animate) {
            val enabled = NearbySettingUtils.isEnabled(skylightViewModel?.settingResponse?.value)
            val fromState = PullDownState(-largeGap, 0f, 0f, false, enabled)
            val toState = PullDownState(0f, 1f, smallGap, false, enabled)

            val nearbyAnimator = contentAnimator.build(fromState, toState, null)
            nearbyAnimator.interpolator = CubicBezierInterpolator(0.6f, 0f, 0.4f, 1f)
            builder.nearbyWith(nearbyAnimator)
        }
    }

    /**
     * Requires both views and returns if the skylight is already active. reset runs before
     * handleSkylightOpen, so the old set is stopped before the open state is published.
     */
    fun showSkylightAnimationInner(info: EnterMethodInfo, animate: Boolean = true) {
        if (this.skylightContainer == null) {
            return
        }
        if (this.skylightLayout == null) {
            return
        }
        if (skylightViewModel?.uiEvent?.value?.isActive() == true) {
            return
        }
        reset(this.animatorSet, animate)
        this.handleSkylightOpen()

        this.animatorSet = AnimatorSet()
        // play returns the builder. contentAnimator adds the state animations to it, and the
        // content moves up by topMargin alongside them.
        this.animatorSet?.play(ValueAnimator.ofFloat(0f, 1f))?.let { set ->
            contentAnimator.buildStateAnimation(info, set, true)

            // add content translation animation
            this.createTranslateContentUpAnimator(true, topMargin)?.let {
                set.nearbyWith(it)
            }

            this.animatorSet?.let {
                AnimatorListenerHelper.addListener(it, ShowEndListener(this, info))
            }
            this.animatorSet?.start()
        }
    }

    /**
     * When FeatureToggle is on, the image fades in for a reveal or out for a hide. The reveal
     * animates the layout from (0, alpha 0) to (computed target, alpha 1). The hide animates it
     * from its current translation at alpha 1 to (0, 0) and attaches ContentHideEndListener.
     */
    fun buildNearbyContentAnimation(builder: AnimatorSet.Builder, animate: Boolean) {
        if (this.skylightLayout == null) {
            return
        }
        if (FeatureToggle.isEnabled()) {
            val imageView = this.skylightImage
            if (imageView != null) {
                builder.nearbyWith(
                    if (animate)
                        ObjectAnimator.ofFloat(imageView, "alpha", 0.0f, 1.0f)
                    else
                        ObjectAnimator.ofFloat(imageView, "alpha", 1.0f, 0.0f)
                )
            }
        }

        if (animate) {
            val targetY = computeTranslationY()
            builder.nearbyWith(contentAnimator.build(
                DefaultAnimationState(0f, 0f),
                DefaultAnimationState(targetY, 1f),
                ContentRevealListener(this)
            ))
        } else {
            val contentHideAnimator = contentAnimator.build(
                DefaultAnimationState(skylightLayout?.translationY ?: 0f, 1f),
                DefaultAnimationState(0f, 0f),
                ContentHideListener(this)
            )

            AnimatorListenerHelper.addListener(contentHideAnimator, ContentHideEndListener(this))
            builder.nearbyWith(contentHideAnimator)
        }
    }

    /**
     * Returns when the state is already 2 (closing), 3 (hidden) or -1, so repeated hide requests
     * do nothing.
     */
    fun hideSkylightAnimationInner(info: EnterMethodInfo, animate: Boolean = true) {
        if (this.skylightContainer == null || this.skylightLayout == null) {
            return
        }
        val state = this.skylightViewModel?.uiEvent?.getValue()?.state
        if (state == 2 || state == 3 || state == -1) {
            return
        }
        if (!this.canHideSkylight()) {
            return
        }
        reset(this.animatorSet, animate)
        this.handleSkylightClose()
        this.animatorSet = AnimatorSet()
        // The driver runs from 1 to 0, the reverse of the show. Passing false to the translate
        // builder sends the content back to translation 0.
        val animator = ValueAnimator.ofFloat(1f, 0f)
        this.animatorSet?.play(animator)?.let { set ->
            contentAnimator.buildStateAnimation(info, set, false)
            // add content translation animation
            this.createTranslateContentUpAnimator(false, topMargin)?.let {
                set.nearbyWith(it)
            }

            this.animatorSet?.let {
                AnimatorListenerHelper.addListener(it, HideEndListener(this))
            }
            this.animatorSet?.start()
        }
    }

    /**
     * Looks up the views, registers the layout listener, converts the gaps to px, resolves the
     * view models and subscribes to state, settings and ratio updates for the fragment's
     * lifecycle.
     */
    override fun onViewCreated(view: View?, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        this.context = this.feedContext?.contextP
        this.rootView = view?.let { ViewUtils2.findViewById(R.id.c54, it) as ViewGroup? }
        skylightContainer = view?.let { ViewUtils2.findViewById(R.id.f58, it) as ViewGroup? }
        skylightContainer?.viewTreeObserver?.apply {
            ViewUtils2.addOnGlobalLayoutListener(this, layoutListener)
        }
        this.headerContainer = view?.let { ViewUtils2.findViewById(R.id.c67, it) as ViewGroup? }
        this.footerContainer = view?.let { ViewUtils2.findViewById(R.id.f3z, it) as ViewGroup? }
        contentLayout = view?.let { ViewUtils2.findViewById(R.id.f51, it) as FrameLayout? }
        contentLayout?.let { ViewUtils2.findViewById<View>(R.id.f5x, it) }
        skylightLayout = view?.let { ViewUtils2.findViewById(R.id.f33, it) as SkylightLayout? }
        skylightImage = view?.let { ViewUtils2.findViewById(R.id.f5w, it) as SmartImageView? }
        topSpaceView = view?.let { ViewUtils2.findViewById(R.id.lm5, it) }
        bottomSpaceView = view?.let { ViewUtils2.findViewById(R.id.bottom_space, it) }
        this.smallGap = UIUtils.dip2Px(this.context, 12.0f)
        UIUtils.dip2Px(this.context, 12.0f)
        this.largeGap = UIUtils.dip2Px(this.context, 50.0f)
        UIUtils.dip2Px(
            this.context,
            AdaptationManager.getInstance().getBlackCoverHeight(this.nullableActivity).toFloat()
        )
        fullScreenPanel = feedContext as? NearbyFullScreenFragmentPanel
        skylightHost = feedContext as? SkylightHost

        feedContext?.fragmentP?.let { fragment ->
            this@NearbyDiamondAnimationComponent.skylightViewModel = NearbySkylightViewModelProvider.get(fragment)
            feedContext?.feedPlayerContext()?.observer(fragment, playerObserver)

            skylightViewModel?.let {
                // Maps state 1 to 1001, 2 to 1002, 3 to 1003 and 4 to 1004. Any other state sends
                // nothing. The value is cast directly to EnterMethodInfo.
                it.stateLiveData?.observe(fragment, object : Observer<Any?> {
                    override fun onChanged(value: Any?) {
                        val info = value as EnterMethodInfo
                        val message = Message.obtain()
                        message.obj = info
                        when (info.state) {
                            1 -> {
                                message.what = 1001
                                if (this@NearbyDiamondAnimationComponent.hasRefreshed && ExperimentFlags.enabled.value == 1) {
                                    // A delayed show can still be cancelled by a later hide
                                    // message, which removes the pending 1001.
                                    mHandler.sendMessageDelayed(message, DelayConfig.DELAY.value.toLong())
                                } else {
                                    mHandler.sendMessage(message)
                                }
                            }
                            2 -> {
                                message.what = 1002
                                mHandler.sendMessage(message)
                            }
                            3 -> {
                                message.what = 1003
                                mHandler.sendMessage(message)
                            }
                            4 -> {
                                message.what = 1004
                                mHandler.sendMessage(message)
                            }
                        }
                    }
                })
            }

            skylightViewModel?.settingResponse?.observe(fragment, object : Observer<Any?> {

                // When the settings disable the feature while the skylight is active, the height
                // is re-measured without animation, which gives 30ms durations.
                override fun onChanged(nearbySettingResponse: Any?) {
                    val enabled = NearbySettingUtils.isEnabled(nearbySettingResponse as NearbySettingResponse?)

                    if (!enabled) {
                        skylightViewModel?.let {
                            if (it.uiEvent?.value?.isActive() == true) {
                                tryUpdateSkylightHeight(false);
                            }
                        }
                    }

                    settingEnabled = NearbySettingUtils.isEnabled(nearbySettingResponse as NearbySettingResponse?)
                }
            })

            skylightViewModel?.ratioLiveData?.observe(fragment, androidx.lifecycle.Observer<Float> {
                topSpace
            })
        }

        val activity = feedContext?.activityP
        if (activity != null) {
            // Obtains the pinch view model for the hosting activity and attaches it when one
            // exists.
            val viewModel = FeedPinchService.getPinchViewModel(activity as FragmentActivity, eventType)
            this@NearbyDiamondAnimationComponent.pinchViewModel = viewModel
            if (viewModel != null) {
                fragment
                viewModel.attach()
            }
        }
    }

    /**
     * Animated builds use the given duration, 300ms by default. Non-animated builds use 30ms with
     * no start delay, so the same end listeners still run almost at once.
     */
    private fun AnimatorSet.Builder.nearbyWith(animate: Animator, duration: Long = 300L): AnimatorSet.Builder {
        when (isAnimated) {
            true -> {
                animate.duration = duration
            }
            else -> {
                animate.duration = 30L
                animate.startDelay = 0L
            }
        }
        return with(animate)
    }

    /**
     * Checked by hideSkylightAnimationInner after the state checks. A false result would stop the
     * hide before any state changes.
     */
    private fun canHideSkylight(): Boolean {
        return true
    }

    /**
     * Fixed identifier for this component.
     */
    override fun key(): String {
        return "NearbyDiamondAnimationComponent";
    }
}
