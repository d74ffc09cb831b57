/*
 * Shows a tooltip-style bubble in a PopupWindow placed next to an anchor view. The nested Builder
 * collects options. The init block copies them, wraps either a default text view or a custom view
 * in a StyleBubbleLayout through attachContent, and configures the window. show() works out the
 * arrow direction and position from the requested gravity and computes coordinates from the anchor
 * and the measured content size. It then opens the window and schedules dismissCallback. Hiding
 * goes through startHideAnimation or dismissDirectly, both gated by isHiding, and extra helpers
 * run when the app is not in the foreground.
 */
package com.ss.android.ugc.tools.view.style

import android.animation.AnimatorSet
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import com.bytedance.ies.ugc.appcontext.ApplicationHolder
import com.ss.android.ugc.aweme.globalgray.GlobalGrayManager
import com.ss.android.ugc.aweme.globalgray.GlobalGrayManagerOp
import com.ss.android.ugc.aweme.juggle.log.ModalEventMonitor
import com.ss.android.ugc.aweme.teen.api.TeenInnerServiceProxy
import com.ss.android.ugc.tools.utils.UIUtils
import common.AppForegroundChecker
import common.BubbleDismissCallback
import common.BubbleHideListener
import common.GrayFeatureSwitch
import common.ModalStateTracker
import common.PopoverDismissHelper
import common.PopupGrayGuard
import common.SideBarFeatureGate
import common.ViewPostHelper
import common.ViewUtils2

/**
 * All configuration comes from a Builder, and the constructor builds the content at once, so
 * bubbleLayout and contentView are set as soon as build() returns.
 */
class StyleBubbleView(builder: Builder) : PopupWindow() {
    /**
     * Overwritten from the builder in init; show() schedules auto dismissal only when this is
     * greater than zero.
     */
    var autoDismissDelayMillis: Long = 5000
    /**
     * Zero keeps StyleBubbleLayout's own background color; any other value is pushed to the
     * layout.
     */
    val bgColor: Int
    /**
     * Assigned in attachContent, which both init branches call, so it is always set after
     * construction.
     */
    lateinit var bubbleLayout: StyleBubbleLayout
    val clickListener: OnBubbleClickListener?
    val dismissListener: OnBubbleDismissListener?
    val activity: Activity
    val needPressFade: Boolean
    /**
     * Used as the bubble content only when the builder's useDefaultView is false and this is
     * non-null.
     */
    val customView: View?
    var usingTextView = false
    /**
     * Assigned only on the default text view path, so reading it on a bubble built with a custom
     * view throws UninitializedPropertyAccessException.
     */
    lateinit var textView: StyleTextView
    /**
     * Starts from the builder value; show() adds to it once when called with offset set to false.
     */
    var arrowOffset = 0f
    /**
     * Set in show() only when offset is true, to half the content width or height; otherwise it
     * keeps its last value, initially 0.
     */
    var centerOffset = 0f
    /**
     * Added to the computed position in show(); dismiss and dismissDirectly reset both offsets to
     * 0, so builder offsets affect only the first show.
     */
    var xOffset = 0
    var yOffset = 0
    /**
     * The last bubbleGravity passed to show(); init reads it while it is still 0.
     */
    var gravity = 0
    /**
     * Read from the layout in show() and used only for the one-time arrowOffset adjustment.
     */
    var padding = 0
    var animatorSet: AnimatorSet? = null
    var needPath = true
    var needArrow = true
    /**
     * Set by a non-click hide; it blocks dismiss and dismissDirectly until the end of the next
     * show() clears it.
     */
    var isHiding = false
    /**
     * Makes the padding adjustment to arrowOffset happen at most once, so repeated show calls do
     * not keep growing it.
     */
    var arrowOffsetApplied = false
    /**
     * Measures with no constraints, so measuredWidth and measuredHeight give the content's natural
     * size.
     */
    fun measure() {
        contentView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
    }

    /**
     * Starts the hide path instead of removing the window here; the hide itself is handed to
     * BubbleHideListener in startHideAnimation.
     */
    override fun dismiss() {
        if (!isHiding) {
            startHideAnimation(false)
            // Drops the pending auto-dismiss so it cannot fire again after a manual dismissal.
            ViewPostHelper.removeCallbacks(contentView, dismissCallback)
            xOffset = 0
            yOffset = 0
        }
    }

    /**
     * Listeners are removed before cancel so that cancelling does not deliver end callbacks. The
     * window is then closed only if the activity is not finishing and the window is still showing.
     */
    fun cancelAnimations() {
        if (animatorSet != null) {
            animatorSet!!.removeAllListeners()
        }
        if (animatorSet != null) {
            animatorSet!!.cancel()
        }
        animatorSet = null
        if (!activity.isFinishing && isShowing) {
            dismissWindow()
        }
    }

    /**
     * Closes without a hide animation: the layout is hidden and cancelAnimations closes the
     * window.
     */
    fun dismissDirectly() {
        if (!isHiding) {
            bubbleLayout.visibility = View.GONE
            cancelAnimations()
            ViewPostHelper.removeCallbacks(contentView, dismissCallback)
            xOffset = 0
            yOffset = 0
        }
    }

    /**
     * Both branches end in super.dismiss(), which skips the overridden dismiss and its hide
     * animation. When the app is in the background, PopoverDismissHelper is also tried first if
     * isInsUIStyle is on.
     */
    fun dismissWindow() {
        if (AppForegroundChecker.isForeground(ApplicationHolder.getApplication())) {
            super.dismiss()
            return
        }
        if (SideBarFeatureGate.isInsUIStyle()) {
            PopoverDismissHelper.tryDismiss(this)
        }
        super.dismiss()
    }

    /**
     * With isClick true, as used after each show, isHiding is left unchanged. Each call replaces
     * animatorSet with a fresh empty set and registers a BubbleHideListener on the layout.
     */
    fun startHideAnimation(isClick: Boolean) {
        val content = bubbleLayout
        if (!isClick) {
            isHiding = true
        }
        animatorSet = AnimatorSet()
        val listener = BubbleHideListener(content, this, isClick)
        ViewPostHelper.addAnimationEndListener(content, listener)
    }

    /**
     * The wrapper starts GONE with WRAP_CONTENT size, centers its content and receives the color,
     * path, arrow and press-fade settings.
     */
    fun attachContent(content: View) {
        bubbleLayout = StyleBubbleLayout(activity)
        bubbleLayout.setBackgroundColor(Color.TRANSPARENT)
        bubbleLayout.addView(content)
        bubbleLayout.gravity = Gravity.CENTER
        val layoutParams = ViewGroup.MarginLayoutParams(-2, -2)
        bubbleLayout.layoutParams = layoutParams
        bubbleLayout.visibility = View.GONE
        if (bgColor != 0) {
            bubbleLayout.setMBgColor(bgColor)
        }
        bubbleLayout.setMNeedPath(needPath)
        bubbleLayout.setMNeedArrow(needArrow)
        bubbleLayout.setMNeedPressFade(needPressFade)
        bubbleLayout.setMNeedShadow(false)
        bubbleLayout.setMShadowColor(0)
        // Every touch is consumed, but only ACTION_UP acts. A click listener replaces the default
        // dismiss, so a listener that wants the bubble closed must close it itself.
        bubbleLayout.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (clickListener != null) {
                    clickListener.clickBubble()
                } else {
                    dismiss()
                }
            }
            true
        }
        // Measuring right after setting contentView gives show() and the init block sizes before
        // any layout pass.
        contentView = bubbleLayout
        contentView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
    }

    /**
     * Returns without showing if the activity is finishing, or if the anchor is null or has no
     * window token.
     */
    fun show(anchorView: View?, bubbleGravity: Int, offset: Boolean) {
        if (activity.isFinishing) return
        if (anchorView == null || anchorView.windowToken == null) {
            return
        }
        anchorView.measuredHeight
        anchorView.measuredWidth
        // Any pending auto-dismiss is removed here and scheduled again at the end, so each
        // successful show restarts the countdown.
        ViewPostHelper.removeCallbacks(contentView, dismissCallback)
        gravity = bubbleGravity
        padding = bubbleLayout.getPADDING()
        // When already showing, a call closes the window and returns without re-showing, although
        // gravity and padding were already updated.
        if (isShowing) {
            dismissWindow()
            return
        }
        // Arrow orientation value understood by StyleBubbleLayout
        var arrowDirection = 0
        // Maps LEFT to 2, RIGHT to 1, TOP to 3 and BOTTOM to 0; any other gravity gets 1.
        when (bubbleGravity) {
            Gravity.LEFT -> arrowDirection = 2
            Gravity.RIGHT -> arrowDirection = 1
            Gravity.TOP -> arrowDirection = 3
            Gravity.BOTTOM -> arrowDirection = 0
            else -> arrowDirection = 1
        }
        contentView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        // With offset set, the arrow is centred on the bubble side facing the anchor; for example,
        // TOP with content 200 px wide gives centerOffset 100.
        if (offset) {
            when (bubbleGravity) {
                Gravity.TOP, Gravity.BOTTOM -> {
                    measure()
                    centerOffset = contentView.measuredWidth / 2f
                }
                else -> {
                    measure()
                    centerOffset =
                        contentView.measuredHeight.toFloat() / 2
                }
            }
        } else {
            // Without offset, eight times the layout padding is added once; for example, padding
            // 12 adds 96 to arrowOffset.
            if (!arrowOffsetApplied) {
                arrowOffset += (2 * 4 * padding).toFloat()
                arrowOffsetApplied = true
            }
        }
        bubbleLayout.mDirection = arrowDirection
        // The arrow position is centerOffset plus arrowOffset; for example, 100 + 10 gives 110.
        bubbleLayout.mArrowPosPercent = centerOffset + arrowOffset
        val location = IntArray(2)
        // These screen coordinates feed the TOP, LEFT and RIGHT paths; BOTTOM positions relative
        // to the anchor through showAsDropDown.
        anchorView.getLocationOnScreen(location)
        when (bubbleGravity) {
            // For an anchor 300 px wide and content 200 px wide with offset set, xCenterOffset is
            // 50. Small 1.4 dp and 1.3 dp nudges are added on top.
            Gravity.BOTTOM -> {
                var xCenterOffset = 0
                if (offset) {
                    measure()
                    xCenterOffset = (anchorView.measuredWidth - contentView.measuredWidth) / 2
                }
                showAsDropDown(
                    anchorView, xOffset + xCenterOffset + UIUtils.dip2Px(
                        activity,
                        1.4f
                    ).toInt(), yOffset + UIUtils.dip2Px(activity, 1.3f).toInt()
                )
                // showAsDropDown does not pass through the overridden showAtLocation, so the hide
                // listener is registered here for this path.
                startHideAnimation(true)
            }
            // The bubble sits above the anchor; for example, an anchor top of 800 and content 60
            // px high give 740, before yOffset and the 1.3 dp nudge.
            Gravity.TOP -> {
                var xCenterOffset = 0
                if (offset) {
                    measure()
                    xCenterOffset = (anchorView.measuredWidth - contentView.measuredWidth) / 2
                }
                val left = location[0] + xOffset + xCenterOffset + UIUtils.dip2Px(activity, 1.4f).toInt()
                val top = location[1]
                measure()
                val newTop = top - contentView.measuredHeight + yOffset + UIUtils.dip2Px(activity, 1.3f).toInt()
                showAtLocation(anchorView, 0, left, newTop)
            }
            // The bubble's right edge meets the anchor's left edge: newLeft is the anchor x minus
            // the content width. With offset set, the bubble is centred vertically.
            Gravity.LEFT -> {
                var yCenterOffset = 0
                if (offset) {
                    measure()
                    yCenterOffset = (anchorView.measuredHeight - contentView.measuredHeight) / 2
                }
                var newLeft = location[0] + xOffset
                measure()
                newLeft -= contentView.measuredWidth
                val newTopMargin = location[1] + yOffset + yCenterOffset + UIUtils.dip2Px(activity, 1.3f).toInt()
                showAtLocation(
                    anchorView,
                    0,
                    newLeft,
                    newTopMargin
                )
            }
            // The bubble starts at the anchor's right edge, at location x plus the anchor width,
            // with no horizontal nudge.
            Gravity.RIGHT -> {
                var yCenterOffset = 0
                if (offset) {
                    measure()
                    yCenterOffset = (anchorView.measuredHeight - contentView.measuredHeight) / 2
                }
                val leftStartR = location[0] + xOffset + anchorView.width
                val newTopMargin = location[1] + yOffset + yCenterOffset + UIUtils.dip2Px(activity, 1.3f).toInt()
                showAtLocation(
                    anchorView,
                    0,
                    leftStartR,
                    newTopMargin
                )
            }
            else -> {}
        }
        // Cleared so that the next dismiss or dismissDirectly can run.
        isHiding = false
        if (autoDismissDelayMillis > 0) {
            ViewPostHelper.postDelayed(contentView, dismissCallback, autoDismissDelayMillis)
        }
    }

    /**
     * The TOP, LEFT and RIGHT paths come through here. In the background case, a modal event is
     * recorded and the helpers run around showWindow. Every call ends by registering the hide
     * listener.
     */
    override fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        if (AppForegroundChecker.isForeground(ApplicationHolder.getApplication())) {
            showWindow(parent, gravity, x, y)
        } else {
            ModalEventMonitor.start(2, StyleBubbleView::class.java.name)
            if (SideBarFeatureGate.isInsUIStyle()) {
                PopoverDismissHelper.tryShow(this, parent)
            }
            showWindow(parent, gravity, x, y)
            ModalStateTracker.tryShow(this)
        }
        startHideAnimation(true)
    }

    /**
     * The gray manager is bound before the window opens; tryGray and tryCreateSafeModeView run
     * after super.showAtLocation, when the window is already showing.
     */
    fun showWindow(parent: View, gravity: Int, x: Int, y: Int) {
        if (GrayFeatureSwitch.isEnabled()) {
            GlobalGrayManagerOp.bind(this)
        } else {
            GlobalGrayManager.bind(this)
        }
        super.showAtLocation(parent, gravity, x, y)
        PopupGrayGuard.tryGray(this)
        TeenInnerServiceProxy.tryCreateSafeModeView(this, parent)
    }

    /**
     * Fields use JvmField for direct access from Java, and setters return this for chaining.
     * padding, textSize, needArrow and needAddColor are vals, so they are always 12, 13, true and
     * true.
     */
    class Builder(@JvmField val activity: Activity) {
        @JvmField
        var bgColor = 0
        @JvmField
        var arrowOffset = 0f
        @JvmField
        var autoDismissDelayMillis: Long = 5000
        @JvmField
        var customView: View? = null
        @JvmField
        var bubbleText: String = ""
        /**
         * Applied after bubbleText in init, so a non-zero resource replaces any plain text.
         */
        @JvmField
        var bubbleTextRes = 0
        /**
         * Zero selects the white_font_light color resource.
         */
        @JvmField
        var textColor = 0
        @JvmField
        var clickListener: OnBubbleClickListener? = null
        @JvmField
        var dismissListener: OnBubbleDismissListener? = null
        @JvmField
        var outsideTouchable = true
        @JvmField
        val padding = 12f
        @JvmField
        val textSize = 13f
        @JvmField
        var xOffset = 0
        @JvmField
        var yOffset = 0
        @JvmField
        val needArrow = true
        @JvmField
        val needAddColor = true
        fun setAutoDismissDelayMillis(autoDismissDelayMillis: Long): Builder {
            this.autoDismissDelayMillis = autoDismissDelayMillis
            return this
        }

        @JvmField
        var needPath = true
        @JvmField
        var needPressFade = false
        /**
         * When this is true, the text view is used even if setView was called; a custom view needs
         * both this false and setView.
         */
        @JvmField
        var useDefaultView = true
        fun setArrowOffset(arrowOffset: Float): Builder {
            this.arrowOffset = arrowOffset
            return this
        }

        fun setNeedPath(needPath: Boolean): Builder {
            this.needPath = needPath
            return this
        }

        fun setBgColor(bgColor: Int): Builder {
            this.bgColor = bgColor
            return this
        }

        fun setNeedPressFade(needPressFade: Boolean): Builder {
            this.needPressFade = needPressFade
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

        fun setOutSideTouchable(outsideTouchable: Boolean): Builder {
            this.outsideTouchable = outsideTouchable
            return this
        }

        fun setBubbleText(bubbleText: String): Builder {
            this.bubbleText = bubbleText
            return this
        }

        fun setBubbleTextRes(res: Int): Builder {
            bubbleTextRes = res
            return this
        }

        fun setOnClickListener(l: OnBubbleClickListener): Builder {
            clickListener = l
            return this
        }

        fun setOnDismissListener(l: OnBubbleDismissListener): Builder {
            dismissListener = l
            return this
        }

        fun setTextColor(textColor: Int): Builder {
            this.textColor = textColor
            return this
        }

        fun setView(view: View): Builder {
            customView = view
            return this
        }

        /**
         * All setup happens in the StyleBubbleView constructor, so later changes to this Builder
         * have no effect on a built bubble.
         */
        fun build(): StyleBubbleView {
            return StyleBubbleView(this)
        }
    }

    interface OnBubbleClickListener {
        fun clickBubble()
    }

    interface OnBubbleDismissListener {
        fun bubbleDismiss()
    }

    /**
     * DEFAULT_MAX_WIDTH is in dp and converted to pixels for the text view. DEFAULT_TEXT_SIZE is
     * applied first and then replaced by the builder's textSize.
     */
    companion object {
        private val DEFAULT_TEXT_SIZE = 13f
        private val DEFAULT_MAX_WIDTH = 197f
    }

    /**
     * Defaults are set first and then overwritten by the builder values.
     */
    init {
        needPath = true
        autoDismissDelayMillis = 5000
        needArrow = true
        activity = builder.activity
        gravity = 0
        bgColor = builder.bgColor
        arrowOffset = builder.arrowOffset
        needPath = builder.needPath
        needPressFade = builder.needPressFade
        usingTextView = false
        xOffset = builder.xOffset
        yOffset = builder.yOffset
        autoDismissDelayMillis = builder.autoDismissDelayMillis
        val useDefaultView = builder.useDefaultView
        val view = builder.customView
        customView = view
        val bubbleText = builder.bubbleText
        val bubbleTextRes = builder.bubbleTextRes
        val textSize = builder.textSize
        val textColor = builder.textColor
        clickListener = builder.clickListener
        dismissListener = builder.dismissListener
        needArrow = builder.needArrow
        val padding = builder.padding
        val outsideTouchable = builder.outsideTouchable
        val needAddColor = builder.needAddColor
        UIUtils.dip2Px(activity, 3f)
        // -2 is WRAP_CONTENT, so the window takes the measured size of the bubble layout.
        setWidth(-2)
        setHeight(-2)
        // The popup does not take input focus away from the activity window.
        isFocusable = false
        isOutsideTouchable = outsideTouchable
        // With clipping disabled, the computed positions can put the window partly outside the
        // screen.
        isClippingEnabled = false
        setBackgroundDrawable(ColorDrawable(0))
        inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        if (useDefaultView || view == null) {
            textView = StyleTextView(activity)
            textView.run {
                if (textColor != 0) {
                    setTextColor(textColor)
                } else {
                    setTextColor(activity.resources.getColor(R.color.white_font_light))
                }
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_TEXT_SIZE)
                textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                gravity = Gravity.CENTER
                val maxWidth = DEFAULT_MAX_WIDTH
                // The text view is limited to 197 dp in width and two lines.
                this.maxWidth = UIUtils.dip2Px(activity, maxWidth).toInt()
                var maxLines = 2
                this.maxLines = maxLines
            }
            attachContent(textView)
            usingTextView = true
            if (!TextUtils.isEmpty(bubbleText)) {
                textView.text = bubbleText
            }
            if (bubbleTextRes != 0) {
                textView.setText(bubbleTextRes)
            }
            // The builder's textSize is always 13, so this always runs and replaces
            // DEFAULT_TEXT_SIZE.
            if (textSize != 0f) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
            }
            // Measured again after the text is set, so the size reflects the actual text.
            contentView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        } else {
            attachContent(view)
            bubbleLayout.setUseDefaultView(false)
        }
        if (usingTextView) {
            ViewUtils2.applyViewFlags(4102, contentView)
        }
        if (bgColor != 0) {
            bubbleLayout.setMBgColor(bgColor)
        }
        if (!needAddColor) {
            bubbleLayout.setNeedAddColor(false)
        }
        bubbleLayout.setMNeedPath(needPath)
        // Arrow orientation value understood by StyleBubbleLayout
        val direction = when (gravity) {
            Gravity.TOP -> 3
            Gravity.BOTTOM -> 0
            Gravity.LEFT -> 2
            Gravity.RIGHT -> 1
            else -> 1
        }
        // gravity is still 0 here, so the when above falls to else and the initial orientation is
        // 1; show() later sets mDirection from the real gravity.
        bubbleLayout.setBubbleOrientation(direction)
        if (padding != 0f) {
            bubbleLayout.setMPadding(padding)
        }
    }

    /**
     * Property initializers run in declaration order, so this is still null while the init block
     * runs; it is first used in show().
     */
    val dismissCallback = BubbleDismissCallback(this)
}
