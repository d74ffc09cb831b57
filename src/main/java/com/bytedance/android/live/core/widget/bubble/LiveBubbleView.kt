/*
 * Shows a small speech-bubble popup beside an anchor view. The content is either a two-line text
 * label or a view the caller supplies, wrapped in a LiveBubbleLayout that draws the bubble and its
 * arrow. A Builder collects the options, and the constructor turns them into window flags and
 * layout settings. show picks a side, measures the content, places the window from the anchor's
 * screen position and schedules auto-dismiss. animatorEasyInOut runs the entry and exit
 * animations, and the end of the exit animation is what finally closes the window, through
 * onDestroy and dismissPopup.
 */
package com.bytedance.android.live.core.widget.bubble

import hook.AsyncCallHooks
import hook.GrayModeOpSwitch
import hook.PopupHookSwitch
import hook.PopupMonitor
import hook.PopupMonitorSwitch
import hook.PopupShowHook
import hook.PopupShowRecorder
import hook.ViewCallHooks

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator

import com.bytedance.android.live.core.widget.EaseInInterpolator
import com.bytedance.android.live.core.widget.EaseOutInterpolator
import com.bytedance.android.livesdk.popup.manager.LivePopupWindow
import com.bytedance.common.utility.UIUtils
import com.bytedance.ies.ugc.appcontext.ApplicationHolder
import com.ss.android.ugc.aweme.globalgray.GlobalGrayManager
import com.ss.android.ugc.aweme.globalgray.GlobalGrayManagerOp
import com.ss.android.ugc.aweme.juggle.log.ModalEventMonitor
import com.ss.android.ugc.aweme.teen.api.TeenInnerServiceProxy

/**
 * Every Builder option is copied once in init, so the Builder must be fully set up before build;
 * changing the Builder afterwards has no effect on an existing bubble.
 */
open class LiveBubbleView(builder: Builder) : LivePopupWindow() {

    /**
     * Side of the anchor the bubble sits on. It stays NO_GRAVITY until show sets it, and the
     * animation reads it to choose the pivot and the direction of movement.
     */
    private var gravity = 0
    private lateinit var bubbleLayout: LiveBubbleLayout
    private lateinit var textView: LiveBubbleTextView
    /**
     * The running entry or exit animation. onDestroy sets it to null, which also makes a
     * still-pending animation post do nothing.
     */
    private var animatorSet: AnimatorSet? = null
    private val activity: Activity
    private val showListener: OnBubbleShowListener?
    private val dismissListener: OnBubbleDismissListener?
    private val mDismissRunnable: Runnable
    /**
     * Arrow position along the bubble edge, in pixels, before extraOffset is added. It is set
     * either by centering in show or by the four-argument show.
     */
    private var arrowPosition = 0f
    private val isChained = true
    /**
     * Extra pixels added to the computed window position. dismiss and dismissDirectly both reset
     * them to 0, so they must be set again before each show.
     */
    private var xOffset = 0
    private var yOffset = 0
    /**
     * Delay before the bubble closes itself; a value of zero or less turns auto-dismiss off.
     */
    private var autoDismissDelayMillis: Long = 5000
    /**
     * Added to arrowPosition. show adds layoutPadding * 8 to it once, on the first show that is
     * not centered.
     */
    private var extraOffset = 0f
    private var needShadow = false
    private var needPath = true
    private var needArrow = true
    /**
     * True from the start of an exit animation until the next show. While it is true, dismiss and
     * dismissDirectly return at once, so repeated taps cannot start a second exit.
     */
    var isAnimating: Boolean = false
        private set
    /**
     * Fixed window size in pixels, used only when both values are non-zero. Each value includes
     * the 14dp that Builder.setWidth and setHeight add.
     */
    private var fixedHeight = 0
    private var fixedWidth = 0
    private var bgColor = 0

    /**
     * True when the built-in text view is the content rather than a caller's view.
     */
    private var usesDefaultText = false

    private val customView: View?

    private var layoutPadding: Int = 0

    /**
     * Keeps the padding-based extraOffset from being added more than once across repeated shows.
     */
    private var offsetApplied: Boolean = false

    /**
     * Re-measures the content on every read, using the fixed size when one is set, and returns the
     * resulting width in pixels.
     */
    val measuredWidth: Int
        get() {
            measure()
            return contentView.measuredWidth
        }

    /**
     * Collects bubble options through chainable setters. Fields declared as val keep their
     * defaults, and cornerRadius, defaultHeight and arrowHeight are converted from dp to pixels
     * when the Builder is created.
     */
    open class Builder(val activity: Activity) {
        var bgColor: Int = 0

        var xOffset: Int = 0

        var yOffset: Int = 0

        var view: View? = null

        var width: Int = 0

        var height: Int = 0

        var bubbleText: String = ""

        var bubbleTextRes: Int = 0

        /**
         * Maximum text width in dp; it is converted to pixels when the text view is built.
         */
        var bubbleTextMaxWidth: Float = 197f

        val bubbleTextSize: Float = 13f

        var bubbleTextColor: Int = 0

        var dismissListener: OnBubbleDismissListener? = null

        var showListener: OnBubbleShowListener? = null

        var needArrow: Boolean = true

        /**
         * Bubble padding passed to the layout; zero keeps the layout's own padding.
         */
        var padding: Float = 12f

        var outSideTouchable: Boolean = true

        var needShadow: Boolean = false

        val needAddColor: Boolean = true

        val cornerRadius: Float = UIUtils.dip2Px(activity, 8f)

        val defaultHeight: Int = UIUtils.dip2Px(activity, 56f).toInt()

        val arrowHeight: Int = UIUtils.dip2Px(activity, 7f).toInt()

        var needPath: Boolean = true

        var autoDismissDelayMillis: Long = 5000

        /**
         * When this is false and a view is set, that view replaces the default text view.
         * Otherwise the text view is used and view is ignored.
         */
        var useDefaultView: Boolean = true

        fun setAutoDismissDelayMillis(autoDismissDelayMillis: Long): Builder {
            this.autoDismissDelayMillis = autoDismissDelayMillis
            return this
        }

        fun setBgColor(bgColor: Int): Builder {
            this.bgColor = bgColor
            return this
        }

        fun setBubbleTextColor(bubbleTextColor: Int): Builder {
            this.bubbleTextColor = bubbleTextColor
            return this
        }

        fun setBubbleTextMaxWidth(bubbleTextMaxWidth: Float): Builder {
            this.bubbleTextMaxWidth = bubbleTextMaxWidth
            return this
        }

        fun setBubbleTextRes(resId: Int): Builder {
            this.bubbleTextRes = resId
            return this
        }

        fun setNeedArrow(needArrow: Boolean): Builder {
            this.needArrow = needArrow
            return this
        }

        fun setNeedPath(needPath: Boolean): Builder {
            this.needPath = needPath
            return this
        }

        fun setNeedShadow(needShadow: Boolean): Builder {
            this.needShadow = needShadow
            return this
        }

        fun setOutSideTouchable(outSideTouchable: Boolean): Builder {
            this.outSideTouchable = outSideTouchable
            return this
        }

        fun setPadding(padding: Float): Builder {
            this.padding = padding
            return this
        }

        fun setUseDefaultView(useDefaultView: Boolean): Builder {
            this.useDefaultView = useDefaultView
            return this
        }

        fun setXOffset(xOffset: Int): Builder {
            this.xOffset = xOffset
            return this
        }

        fun setYOffset(yOffset: Int): Builder {
            this.yOffset = yOffset
            return this
        }

        fun setBubbleText(bubbleText: String): Builder {
            this.bubbleText = bubbleText
            return this
        }

        fun setOnDismissListener(dismissListener: OnBubbleDismissListener): Builder {
            this.dismissListener = dismissListener
            return this
        }

        fun setOnShowListener(showListener: OnBubbleShowListener): Builder {
            this.showListener = showListener
            return this
        }

        fun setView(view: View): Builder {
            this.view = view
            return this
        }

        /**
         * Adds 14dp to the given height. For example, setHeight(100) on a screen where 1dp is 3px
         * stores 142. The fixed size only applies if setWidth is also called.
         */
        fun setHeight(height: Int): Builder {
            this.height = height + UIUtils.dip2Px(activity, 14f).toInt()
            return this
        }

        /**
         * Adds the same 14dp as setHeight; the fixed size only takes effect when both width and
         * height are set.
         */
        fun setWidth(width: Int): Builder {
            this.width = width + UIUtils.dip2Px(activity, 14f).toInt()
            return this
        }

        open fun build(): LiveBubbleView {
            return LiveBubbleView(this)
        }
    }

    /**
     * Copies the Builder's options, configures the popup window and builds the content.
     * bubbleLayout only exists after setBubbleContent runs in one of the two branches below, so no
     * code before that point may touch it.
     */
    init {
        activity = builder.activity
        gravity = Gravity.NO_GRAVITY
        extraOffset = 0f
        bgColor = builder.bgColor
        needPath = builder.needPath
        usesDefaultText = false
        xOffset = builder.xOffset
        yOffset = builder.yOffset
        autoDismissDelayMillis = builder.autoDismissDelayMillis
        val useDefaultView = builder.useDefaultView
        customView = builder.view
        fixedHeight = builder.height
        fixedWidth = builder.width
        val bubbleText = builder.bubbleText
        val bubbleTextRes = builder.bubbleTextRes
        val bubbleTextMaxWidth = builder.bubbleTextMaxWidth
        val bubbleTextSize = builder.bubbleTextSize
        val bubbleTextColor = builder.bubbleTextColor
        dismissListener = builder.dismissListener
        showListener = builder.showListener
        needArrow = builder.needArrow
        val padding = builder.padding
        val outSideTouchable = builder.outSideTouchable
        needShadow = builder.needShadow
        val needAddColor = builder.needAddColor
        val cornerRadius = builder.cornerRadius
        val defaultHeight = builder.defaultHeight
        val arrowHeight = builder.arrowHeight
        UIUtils.dip2Px(activity, 3f)
        // The window wraps its content unless a fixed size replaces these values further down.
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The window is not focusable, so the bubble does not take input from the screen behind
        // it. Outside touches follow the Builder flag, and clipping is off so the window may
        // extend past the screen edge.
        isFocusable = false
        isOutsideTouchable = outSideTouchable
        isClippingEnabled = false
        // The bubble shape is drawn by the layout, so the window itself gets a transparent
        // background.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        inputMethodMode = INPUT_METHOD_NEEDED
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        // A custom view is used only when useDefaultView is false. If no view is set, the text
        // view is built even when useDefaultView is false.
        if (!useDefaultView && customView != null) {
            setBubbleContent(customView!!)
            bubbleLayout.setUseDefaultView(false)
        } else {
            textView = LiveBubbleTextView(activity, null)
            // A text color of 0 means "not set", so the color comes from a resource instead.
            if (bubbleTextColor != 0) {
                textView.setTextColor(bubbleTextColor)
            } else {
                textView.setTextColor(ViewCallHooks.getColor(activity.resources, 2131104021))
            }
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13.0f)
            textView.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            val layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            ViewCallHooks.setLayoutParams(textView, layoutParams)
            textView.gravity = Gravity.CENTER
            // Caps the label at the Builder's maximum width in pixels and limits it to two lines.
            textView.maxWidth = UIUtils.dip2Px(activity, bubbleTextMaxWidth).toInt()
            textView.maxLines = 2
            setBubbleContent(textView)
            usesDefaultText = true
            // Text from a resource id is applied after the plain string, so when both are set the
            // resource text wins.
            if (!TextUtils.isEmpty(bubbleText)) {
                textView.text = bubbleText
            }
            if (bubbleTextRes != 0) {
                textView.setText(bubbleTextRes)
            }
            // bubbleTextSize is a Builder val of 13f, so this always reapplies 13dp.
            if (bubbleTextSize != 0.0f) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, bubbleTextSize)
            }
            // Measures the content once with its text in place, so it has a size before the first
            // show.
            contentView.measure(Int.MIN_VALUE, Int.MIN_VALUE)
        }
        // A fixed size applies only when both dimensions are non-zero. The width is also stored on
        // LiveBubbleLayout as a class-level value, not per instance.
        if (fixedWidth != 0 && fixedHeight != 0) {
            width = fixedWidth
            height = fixedHeight
            LiveBubbleLayout.bubbleWidth = width
        }
        if (usesDefaultText) {
            ViewCallHooks.setSystemUiVisibility(4102, contentView)
        }
        // Repeats settings that setBubbleContent already applied; a bgColor of 0 keeps the layout
        // default.
        if (bgColor != 0) {
            bubbleLayout.setMBgColor(bgColor)
        }
        if (!needAddColor) {
            bubbleLayout.setNeedAddColor(false)
        }
        bubbleLayout.setMNeedPath(needPath)
        // gravity is still NO_GRAVITY at this point, so this always picks 1. show later sets the
        // orientation for the real side.
        val i = gravity
        bubbleLayout.setBubbleOrientation(
            when (i) {
                Gravity.LEFT -> 2
                Gravity.TOP -> 3
                Gravity.RIGHT -> 1
                Gravity.BOTTOM -> 0
                else -> 1
            }
        )
        // A padding of 0 leaves the layout default. show later reads the layout padding to compute
        // extraOffset.
        if (padding != 0.0f) {
            bubbleLayout.setMPadding(padding)
        }
        bubbleLayout.setCornerRadius(cornerRadius)
        bubbleLayout.setDefaultHeight(defaultHeight)
        bubbleLayout.setArrowHeight(arrowHeight)
        // Created last and reused for every auto-dismiss post, so that removeCallbacks can match
        // the same instance.
        mDismissRunnable = Runnable { dismiss() }
    }

    /**
     * Starts the exit animation instead of closing the window at once. The window only closes when
     * that animation ends, through onDestroy. It returns early while an exit is already running.
     */
    override fun dismiss() {
        if (isAnimating) {
            return
        }
        animatorEasyInOut(false)
        AsyncCallHooks.removeCallbacks(contentView, mDismissRunnable)
        xOffset = 0
        yOffset = 0
    }

    /**
     * Hides and closes the bubble with no animation and without calling the dismiss listener.
     */
    fun dismissDirectly() {
        if (isAnimating) {
            return
        }
        bubbleLayout.visibility = View.GONE
        onDestroy()
        AsyncCallHooks.removeCallbacks(contentView, mDismissRunnable)
        xOffset = 0
        yOffset = 0
    }

    /**
     * Uses exact specs when a fixed size is set, and otherwise the same spec used in init. This
     * keeps the sizes read in show consistent with the window's real size.
     */
    fun measure() {
        if (fixedWidth != 0 && fixedHeight != 0) {
            val widthSpec = View.MeasureSpec.makeMeasureSpec(fixedWidth, View.MeasureSpec.EXACTLY)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(fixedHeight, View.MeasureSpec.EXACTLY)
            contentView.measure(widthSpec, heightSpec)
        } else {
            contentView.measure(Int.MIN_VALUE, Int.MIN_VALUE)
        }
    }

    /**
     * Tears down the animation, then closes the window via dismissPopup unless the activity is
     * finishing or the window is already gone.
     */
    fun onDestroy() {
        // Listeners are removed before cancel because cancelling an AnimatorSet calls
        // onAnimationEnd. For an exit, that callback would call onDestroy again and fire the
        // dismiss listener a second time.
        animatorSet?.removeAllListeners()
        animatorSet?.cancel()
        animatorSet = null
        if (activity.isFinishing || !isShowing) {
            return
        }
        // Any exception from closing the window is caught and ignored.
        try {
            dismissPopup(this)
        } catch (e: Exception) {
        }
    }

    /**
     * Builds and starts the entry animation (true) or the exit animation (false); scale runs from
     * 0 to 1 on entry and from 1 to 0 on exit. The work is posted to the layout so it runs after
     * the layout has its position and size.
     */
    fun animatorEasyInOut(isEntering: Boolean) {
        val layout = bubbleLayout
        val args = floatArrayOf(
            if (isEntering) 0f else 1f,
            if (isEntering) 1f else 0f
        )
        // Only the exit path sets isAnimating; show clears it.
        if (!isEntering) {
            isAnimating = true
        }
        // A fresh set replaces any earlier one. If onDestroy nulls it before the post runs, the
        // posted code does nothing.
        animatorSet = AnimatorSet()
        AsyncCallHooks.post(layout, Runnable {
            if (animatorSet == null) {
                return@Runnable
            }
            var pivotX = 0
            var pivotY = 0
            // The pivot sits at the bubble offset along the edge facing the anchor, so scaling
            // grows out of that point. For BOTTOM, with layout x 0 and a bubble offset of 40, the
            // pivot is (40, top edge). LEFT uses the right edge and TOP the bottom edge. Any other
            // gravity leaves the pivot at 0, 0.
            when (gravity) {
                Gravity.BOTTOM -> {
                    pivotX = (layout.getX() + bubbleLayout.getBubbleOffset().toFloat()).toInt()
                    pivotY = layout.getY().toInt()
                }
                Gravity.LEFT -> {
                    pivotX = (layout.getX() + layout.measuredWidth).toInt()
                    pivotY = (layout.getY() + bubbleLayout.getBubbleOffset().toFloat()).toInt()
                }
                Gravity.RIGHT -> {
                    pivotX = layout.getX().toInt()
                    pivotY = (layout.getY() + bubbleLayout.getBubbleOffset().toFloat()).toInt()
                }
                Gravity.TOP -> {
                    pivotX = (layout.getX() + bubbleLayout.getBubbleOffset().toFloat()).toInt()
                    pivotY = (layout.getY() + layout.measuredHeight).toInt()
                }
            }
            layout.setPivotY(pivotY.toFloat())
            layout.setPivotX(pivotX.toFloat())
            // Scale runs for 200ms in both directions. The move-to-zero animators last 500ms on
            // entry and 200ms on exit, and the 10px nudges last 200ms on entry and 150ms on exit.
            val scaleXAnimator = ObjectAnimator.ofFloat(layout, "scaleX", *args).setDuration(200L)
            val scaleYAnimator =
                ObjectAnimator.ofFloat(layout, "scaleY", *args).setDuration(200L)
            val bottomYAnimator =
                ObjectAnimator.ofFloat(layout, "translationY", 0f)
                    .setDuration(if (isEntering) 500L else 200L)
            val bottomXAnimator =
                ObjectAnimator.ofFloat(layout, "translationY", 0f)
                    .setDuration(if (isEntering) 500L else 200L)
            val endYAnimator =
                ObjectAnimator.ofFloat(layout, "translationX", 0f)
                    .setDuration(if (isEntering) 500L else 200L)
            val endXAnimator =
                ObjectAnimator.ofFloat(layout, "translationX", 0f)
                    .setDuration(if (isEntering) 500L else 200L)
            // These move the layout 10px along one axis: downward for BOTTOM, upward for TOP, left
            // for LEFT and right for RIGHT.
            val bottomExitAnimator =
                ObjectAnimator.ofFloat(layout, "translationY", *floatArrayOf(0f, 10f))
                    .setDuration(if (isEntering) 200L else 150L)
            val topExitAnimator =
                ObjectAnimator.ofFloat(layout, "translationY", *floatArrayOf(0f, -10f))
                    .setDuration(if (isEntering) 200L else 150L)
            val endExitAnimator =
                ObjectAnimator.ofFloat(layout, "translationX", *floatArrayOf(0f, -10f))
                    .setDuration(if (isEntering) 200L else 150L)
            val startExitAnimator =
                ObjectAnimator.ofFloat(layout, "translationX", *floatArrayOf(0f, 10f))
                    .setDuration(if (isEntering) 200L else 150L)
            // The layout is GONE after setBubbleContent and after an exit, so it is made visible
            // before any animator starts.
            layout.setVisibility(View.VISIBLE)
            // On entry, the scale and a 10px nudge run together, and then the layout slides back
            // to zero translation.
            if (isEntering) {
                when (gravity) {
                    Gravity.LEFT -> {
                        // For LEFT, the bubble nudges 10px left while growing and then eases back
                        // to its place over 500ms.
                        val slideInAnimator = endXAnimator
                        val fadeInAnimator = endExitAnimator
                        fadeInAnimator.setInterpolator(EaseOutInterpolator())
                        slideInAnimator.setInterpolator(AccelerateDecelerateInterpolator())
                        if (isChained) {
                            val builder = animatorSet?.play(scaleXAnimator)?.with(scaleYAnimator)?.with(
                                fadeInAnimator
                            )
                            if (builder != null) {
                                builder.before(slideInAnimator)
                            }
                        } else {
                            val builder2 = animatorSet?.play(scaleXAnimator)
                            if (builder2 != null) {
                                builder2.with(scaleYAnimator)
                            }
                        }
                    }
                    Gravity.RIGHT -> {
                        val slideInAnimator = endYAnimator
                        val fadeInAnimator = startExitAnimator
                        fadeInAnimator.setInterpolator(EaseOutInterpolator())
                        slideInAnimator.setInterpolator(AccelerateDecelerateInterpolator())
                        if (isChained) {
                            val builder = animatorSet?.play(scaleXAnimator)?.with(scaleYAnimator)?.with(
                                fadeInAnimator
                            )
                            if (builder != null) {
                                builder.before(slideInAnimator)
                            }
                        } else {
                            val builder2 = animatorSet?.play(scaleXAnimator)
                            if (builder2 != null) {
                                builder2.with(scaleYAnimator)
                            }
                        }
                    }
                    Gravity.TOP -> {
                        val slideInAnimator = bottomYAnimator
                        val fadeInAnimator = topExitAnimator
                        fadeInAnimator.setInterpolator(EaseOutInterpolator())
                        slideInAnimator.setInterpolator(AccelerateDecelerateInterpolator())
                        if (isChained) {
                            val builder = animatorSet?.play(scaleXAnimator)?.with(scaleYAnimator)?.with(
                                fadeInAnimator
                            )
                            if (builder != null) {
                                builder.before(slideInAnimator)
                            }
                        } else {
                            val builder2 = animatorSet?.play(scaleXAnimator)
                            if (builder2 != null) {
                                builder2.with(scaleYAnimator)
                            }
                        }
                    }
                    Gravity.BOTTOM -> {
                        val slideInAnimator = bottomXAnimator
                        val fadeInAnimator = bottomExitAnimator
                        fadeInAnimator.setInterpolator(EaseOutInterpolator())
                        slideInAnimator.setInterpolator(AccelerateDecelerateInterpolator())
                        if (isChained) {
                            val builder = animatorSet?.play(scaleXAnimator)?.with(scaleYAnimator)?.with(
                                fadeInAnimator
                            )
                            if (builder != null) {
                                builder.before(slideInAnimator)
                            }
                        } else {
                            val builder2 = animatorSet?.play(scaleXAnimator)
                            if (builder2 != null) {
                                builder2.with(scaleYAnimator)
                            }
                        }
                    }
                }
            } else {
                // On exit, the 10px nudge runs first, and the shrink and the return to zero
                // translation follow it, because after(x) plays this group once x ends.
                when (gravity) {
                    Gravity.LEFT -> {
                        val slideOutAnimator = endXAnimator
                        val fadeOutAnimator = endExitAnimator
                        slideOutAnimator.setInterpolator(EaseInInterpolator())
                        fadeOutAnimator.setInterpolator(AccelerateDecelerateInterpolator())
                        if (isChained) {
                            val builder = animatorSet?.play(scaleXAnimator)?.with(scaleYAnimator)?.with(
                                slideOutAnimator
                            )
                            if (builder != null) {
                                builder.after(fadeOutAnimator)
                            }
                        } else {
                            val builder2 = animatorSet?.play(scaleXAnimator)
                            if (builder2 != null) {
                                builder2.with(scaleYAnimator)
                            }
                        }
                    }
                    Gravity.RIGHT -> {
                        val slideOutAnimator = endYAnimator
                        val fadeOutAnimator = startExitAnimator
                        slideOutAnimator.setInterpolator(EaseInInterpolator())
                        fadeOutAnimator.setInterpolator(AccelerateDecelerateInterpolator())
                        if (isChained) {
                            val builder = animatorSet?.play(scaleXAnimator)?.with(scaleYAnimator)?.with(
                                slideOutAnimator
                            )
                            if (builder != null) {
                                builder.after(fadeOutAnimator)
                            }
                        } else {
                            val builder2 = animatorSet?.play(scaleXAnimator)
                            if (builder2 != null) {
                                builder2.with(scaleYAnimator)
                            }
                        }
                    }
                    Gravity.TOP -> {
                        val slideOutAnimator = bottomYAnimator
                        val fadeOutAnimator = topExitAnimator
                        slideOutAnimator.setInterpolator(EaseInInterpolator())
                        fadeOutAnimator.setInterpolator(AccelerateDecelerateInterpolator())
                        if (isChained) {
                            val builder = animatorSet?.play(scaleXAnimator)?.with(scaleYAnimator)?.with(
                                slideOutAnimator
                            )
                            if (builder != null) {
                                builder.after(fadeOutAnimator)
                            }
                        } else {
                            val builder2 = animatorSet?.play(scaleXAnimator)
                            if (builder2 != null) {
                                builder2.with(scaleYAnimator)
                            }
                        }
                    }
                    Gravity.BOTTOM -> {
                        val slideOutAnimator = bottomXAnimator
                        val fadeOutAnimator = bottomExitAnimator
                        slideOutAnimator.setInterpolator(EaseInInterpolator())
                        fadeOutAnimator.setInterpolator(AccelerateDecelerateInterpolator())
                        if (isChained) {
                            val builder = animatorSet?.play(scaleXAnimator)?.with(scaleYAnimator)?.with(
                                slideOutAnimator
                            )
                            if (builder != null) {
                                builder.after(fadeOutAnimator)
                            }
                        } else {
                            val builder2 = animatorSet?.play(scaleXAnimator)
                            if (builder2 != null) {
                                builder2.with(scaleYAnimator)
                            }
                        }
                    }
                }
            }
            // The start callback fires the show listener only on entry. The end callback of an
            // exit hides the layout, closes the window and then calls the dismiss listener, in
            // that order.
            val set = animatorSet
            if (set != null) {
                AsyncCallHooks.addListener(set, object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        if (isEntering) {
                            showListener?.bubbleShow()
                        }
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        if (!isEntering) {
                            layout.visibility = View.GONE
                            onDestroy()
                            dismissListener?.bubbleDismiss()
                        }
                    }
                })
            }
            val set2 = animatorSet
            if (set2 != null) {
                set2.start()
            }
        })
    }

    /**
     * Wraps the view in a new LiveBubbleLayout and makes it the popup's content. The layout starts
     * GONE, so nothing shows until the entry animation makes it visible. Tapping anywhere on the
     * bubble runs the animated dismiss.
     */
    fun setBubbleContent(view: View) {
        bubbleLayout = LiveBubbleLayout(activity)
        bubbleLayout.setBackgroundColor(0)
        bubbleLayout.addView(view)
        bubbleLayout.gravity = Gravity.CENTER
        val marginLayoutParams =
            ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        ViewCallHooks.setLayoutParams(bubbleLayout, marginLayoutParams)
        bubbleLayout.visibility = View.GONE
        if (bgColor != 0) {
            bubbleLayout.setMBgColor(bgColor)
        }
        bubbleLayout.setMNeedPath(needPath)
        bubbleLayout.setMNeedArrow(needArrow)
        bubbleLayout.setMNeedPressFade(false)
        bubbleLayout.setMNeedShadow(needShadow)
        bubbleLayout.setMShadowColor(0)
        ViewCallHooks.setOnClickListener(bubbleLayout, View.OnClickListener { dismiss() })
        contentView = bubbleLayout
        contentView.measure(Int.MIN_VALUE, Int.MIN_VALUE)
    }

    /**
     * Shows the bubble on one side of the anchor. It does nothing if the activity is finishing or
     * the anchor is null or not attached to a window. If the bubble is already showing, it closes
     * it instead, so a second call closes it without animation.
     */
    fun show(anchor: View?, gravity: Int, centerOffsetY: Boolean) {
        if (activity.isFinishing || anchor == null || anchor.windowToken == null) {
            return
        }
        val anchorHeight = anchor.measuredHeight
        val anchorWidth = anchor.measuredWidth
        // Any pending auto-dismiss from a previous show is dropped before the gravity and padding
        // are read.
        AsyncCallHooks.removeCallbacks(contentView, mDismissRunnable)
        this.gravity = gravity
        this.layoutPadding = bubbleLayout.getPADDING()
        if (isShowing) {
            dismissPopup(this)
            return
        }
        // Uses the same side-to-orientation mapping as init, with any other gravity falling back
        // to 1.
        val orientation = when (gravity) {
            Gravity.LEFT -> 2
            Gravity.TOP -> 3
            Gravity.RIGHT -> 1
            Gravity.BOTTOM -> 0
            else -> 1
        }
        if (fixedWidth != 0 && fixedHeight != 0) {
            val widthSpec = View.MeasureSpec.makeMeasureSpec(fixedWidth, View.MeasureSpec.EXACTLY)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(fixedHeight, View.MeasureSpec.EXACTLY)
            contentView.measure(widthSpec, heightSpec)
        } else {
            contentView.measure(Int.MIN_VALUE, Int.MIN_VALUE)
        }
        // With centering, the arrow sits at the middle of the edge facing the anchor; for example,
        // a 300px-wide bubble below the anchor gets its arrow at 150. Without centering, the arrow
        // uses arrowPosition plus a one-time extra of padding * 8, for example 96 for a padding of
        // 12.
        if (centerOffsetY) {
            if (gravity == Gravity.TOP || gravity == Gravity.BOTTOM) {
                arrowPosition = measuredWidth.toFloat() / 2.0f
            } else {
                measure()
                arrowPosition = contentView.measuredHeight / 2.0f
            }
        } else if (!offsetApplied) {
            extraOffset += (layoutPadding * 8).toFloat()
            offsetApplied = true
        }
        bubbleLayout.arrowOffset = arrowPosition + extraOffset
        bubbleLayout.arrowOrientation = orientation
        // The anchor's position is read into point as x then y. The side branches below use these
        // values as window coordinates for showAtLocation.
        val point = IntArray(2)
        ViewCallHooks.getLocation(anchor, point)
        when (gravity) {
            // Below the anchor, showAsDropDown places the bubble relative to the anchor's
            // bottom-left. When centered, a 100px anchor and a 300px bubble give -100, and then
            // 1.4dp and the caller's xOffset are added.
            Gravity.BOTTOM -> {
                val xOffset =
                    if (centerOffsetY) (anchorWidth - measuredWidth) / 2 else 0
                val arrowAdjustment = UIUtils.dip2Px(activity, 1.4f).toInt()
                val yOffset = UIUtils.dip2Px(activity, 1.3f).toInt()
                ViewCallHooks.showAsDropDown(
                    this,
                    anchor,
                    xOffset + arrowAdjustment + this.xOffset,
                    yOffset + this.yOffset
                )
                // Only this branch starts the entry animation here; the other branches start none
                // here.
                animatorEasyInOut(true)
            }
            // To the right: x is the anchor's left plus its width plus xOffset. y is the anchor's
            // top shifted by yOffset, the centering value and 1.3dp. For example, a 48px anchor
            // and an 80px bubble give a centering value of -16.
            Gravity.RIGHT -> {
                val yOffset =
                    if (centerOffsetY) {
                        measure()
                        (anchorHeight - this.contentView.measuredHeight) / 2
                    } else {
                        0
                    }
                val xOffset = point[0] + this.xOffset + anchor.width
                val y = point[1]
                val centerX = UIUtils.dip2Px(activity, 1.3f).toInt()
                ViewCallHooks.showAtLocation(
                    this,
                    anchor,
                    0,
                    xOffset,
                    y + this.yOffset + yOffset + centerX
                )
            }
            // To the left: the bubble's right edge meets the anchor's left, because the bubble's
            // measured width is subtracted from the anchor's x. y is computed as for RIGHT.
            Gravity.LEFT -> {
                val yOffset =
                    if (centerOffsetY) {
                        measure()
                        (anchorHeight - this.contentView.measuredHeight) / 2
                    } else {
                        0
                    }
                val xOffset = point[0] + this.xOffset - measuredWidth
                val y = point[1]
                val centerX = UIUtils.dip2Px(activity, 1.3f).toInt()
                ViewCallHooks.showAtLocation(this, anchor, 0, xOffset, y + this.yOffset + yOffset + centerX)
            }
            // Above the anchor: y is the anchor's top minus the bubble height plus 1.3dp, so the
            // bubble's bottom overlaps the anchor by 1.3dp. x centers on the anchor as for BOTTOM,
            // then adds 1.4dp, the anchor's x and xOffset.
            Gravity.TOP -> {
                val xOffset =
                    if (centerOffsetY) (anchor.measuredWidth - measuredWidth) / 2 else 0
                measure()
                val yOffset =
                    point[1] - this.contentView.measuredHeight + UIUtils.dip2Px(activity, 1.3f).toInt()
                val centerX = UIUtils.dip2Px(activity, 1.4f).toInt()
                ViewCallHooks.showAtLocation(
                    this,
                    anchor,
                    0,
                    xOffset + centerX + point[0] + this.xOffset,
                    yOffset + this.yOffset
                )
            }
        }
        // Clears the exit flag left by an earlier dismiss, so the new bubble can be dismissed
        // again.
        isAnimating = false
        // A delay of zero or less means the bubble stays until it is dismissed.
        val longValue = autoDismissDelayMillis
        if (longValue > 0) {
            AsyncCallHooks.postDelayed(this.contentView, this.mDismissRunnable, longValue)
        }
    }

    /**
     * Places the arrow y pixels along the edge and, for TOP or BOTTOM only, sets xOffset to x. It
     * then shows without centering, so the one-time padding offset is also added.
     */
    fun show(anchor: View?, gravity: Int, y: Float, x: Int) {
        if (gravity == Gravity.TOP || gravity == Gravity.BOTTOM) {
            xOffset = x
        }
        arrowPosition = y
        show(anchor, gravity, false)
    }

    /**
     * Shows the window, applying gray mode. Unless the popup hooks are bypassed, it also reports
     * the show to the monitors. The entry animation then starts. Any exception is caught and
     * ignored, in which case no animation runs.
     */
    final override fun showAtLocation(view: View, gravity: Int, xOffset: Int, yOffset: Int) {
        try {
            if (PopupHookSwitch.isBypassed(ApplicationHolder.getApplication())) {
                showWindow(this, view, gravity, xOffset, yOffset)
            } else {
                ModalEventMonitor.report(2, javaClass.name)
                if (PopupMonitorSwitch.isEnabled()) {
                    PopupMonitor.onShow(this, view)
                }
                showWindow(this, view, gravity, xOffset, yOffset)
                PopupShowRecorder.record(this)
            }
            animatorEasyInOut(true)
        } catch (e: Exception) {
        }
    }

    /**
     * Closes the real window with the base class dismiss, skipping the animated override. The
     * monitor is told only when the hooks are not bypassed.
     */
    private fun dismissPopup(popupWindow: LivePopupWindow) {
        if (PopupHookSwitch.isBypassed(ApplicationHolder.getApplication())) {
            super.dismiss()
            return
        }
        if (PopupMonitorSwitch.isEnabled()) {
            PopupMonitor.onDismiss(popupWindow)
        }
        super.dismiss()
    }

    /**
     * Applies the gray-mode treatment selected by the switch before the base class shows the
     * window, then runs the post-show hooks.
     */
    private fun showWindow(
        popupWindow: LivePopupWindow,
        view: View,
        gravity: Int,
        xOffset: Int,
        yOffset: Int
    ) {
        if (GrayModeOpSwitch.isEnabled()) {
            GlobalGrayManagerOp.applyToPopupWindow(popupWindow)
        } else {
            GlobalGrayManager.applyToPopupWindow(popupWindow)
        }
        super.showAtLocation(view, gravity, xOffset, yOffset)
        PopupShowHook.afterShow(popupWindow)
        TeenInnerServiceProxy.onPopupShow(popupWindow, view)
    }

    /**
     * Called when the entry animation starts.
     */
    interface OnBubbleShowListener {
        fun bubbleShow()
    }

    /**
     * Called after the exit animation has hidden and closed the bubble; dismissDirectly does not
     * call it.
     */
    interface OnBubbleDismissListener {
        fun bubbleDismiss()
    }

    companion object

}
