/*
 * Builds and shows an anchored popup bubble: the nested Builder collects options, and the
 * constructor wraps either a caller's view or a single-line text view in a DuxPopoverLayout,
 * optionally inside a PopoverTouchContainer that carries extra padding, and installs the result as
 * the window's content view. The anchor-based show() measures the content and asks computeOffset
 * for a position relative to the anchor, pulling the container padding in when the bubble would
 * leave the screen. It then places the window through the overridden
 * showAtLocation/showAsDropDown, which run monitoring hooks, record the anchor for breakpoint
 * tracking and start the grow animation. dismiss() starts the shrink animation, and onDestroy
 * releases listeners and closes the real window through dismissPopup; isTransitioning blocks
 * further dismiss calls while the hide is running, and the show paths clear it.
 */
package com.bytedance.dux.popover

import app.model.AnimatorHelper
import app.model.BubbleAnimatorListener
import app.model.DebugFlags
import app.model.DismissRunnable
import app.model.DuxFeatures
import app.model.FontScaleToken
import app.model.GravityUtils
import app.model.GrayExperiment
import app.model.LargeFontLimitable
import app.model.ModalTracker
import app.model.PopupMonitor
import app.model.PopupShowReporter
import app.model.ProcessUtils
import app.model.ViewUtils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.animation.OvershootInterpolator
import android.widget.PopupWindow

import androidx.core.view.animation.PathInterpolatorCompat
import androidx.lifecycle.LifecycleOwner

import com.bytedance.dux.interpolator.SpringInterpolator
import com.bytedance.dux.largefont.limitTextSize
import com.bytedance.dux.window.DuxWindowAdaptManager
import com.bytedance.dux.window.bean.BreakPointConfig
import com.bytedance.ies.ugc.appcontext.ApplicationHolder
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.globalgray.GlobalGrayManager
import com.ss.android.ugc.aweme.globalgray.GlobalGrayManagerOp
import com.ss.android.ugc.aweme.juggle.log.ModalEventMonitor
import com.ss.android.ugc.aweme.teen.api.TeenInnerServiceProxy
import com.ss.android.ugc.lifeservices.R

import kotlin.math.max
import kotlin.math.roundToInt

open class DuxPopover(builder: Builder) : PopupWindow() {
    /**
     * Half of the content extent along the side the arrow sits on, added to offset when a show
     * call centres the bubble on its anchor; when a later call does not centre, the last value is
     * still added.
     */
    var centerOffset: Float = 0f
    /**
     * Ensures bubblePadding is added to offset at most once; nothing in this class resets it, so
     * later shows that set a new offset do not get the padding added again.
     */
    private var offsetApplied = false
    /**
     * Assigned by setBubbleContent, which the constructor calls on both the custom-view and
     * default-text branches, so it is ready once construction finishes.
     */
    lateinit var popoverLayout: DuxPopoverLayout
    /**
     * Set to true when the hide animation starts; dismiss and dismissDirectly do nothing while it
     * is true, and every show path sets it back to false.
     */
    private var isTransitioning = false
    /**
     * Snapshot of popoverLayout.padding taken at each show; it is the amount added once to offset.
     */
    private var bubblePadding: Int = 0
    private var animatorSet: AnimatorSet? = null
    private var anchorView: View? = null
    /**
     * Screen position of the anchor captured by recordAnchor; the breakpoint listener compares it
     * with a fresh reading to detect that the anchor has moved.
     */
    private var anchorLocation: IntArray? = null
    /**
     * The x/y offsets passed to the last showAsDropDown/showAtLocation, stored alongside the
     * anchor location.
     */
    private var anchorOffset: IntArray? = null
    /**
     * Screen y of the guide view found next to an anchor with id iv_top_add; it is zero otherwise
     * and is cleared by onDestroy.
     */
    private var anchorTop = 0
    private var customShowAnimator: Animator? = null
    private var customHideAnimator: Animator? = null
    /**
     * Handle returned by DuxWindowAdaptManager when recordAnchor registers a listener; onDestroy
     * uses it to unregister.
     */
    private var breakPointObserver: Observer<*>? = null
    private var shadowColor: Int = Color.BLACK
    /**
     * A value of zero or less means no dismissRunnable is posted after showing.
     */
    private var autoDismissDelayMillis = 5000L
    private var needArrow = true
    private var needBg = true
    private var autoDismissEnabled = true
    private var shadowRadius = 2f
    private var cornerRadius = DuxPopoverLayout.cornerRadius
    private var layoutClickable = true
    /**
     * Passed to BreakPointConfig when recordAnchor registers the breakpoint listener.
     */
    private var orientation = 1
    private var fadeInOut = true
    private var extendedHitAreaClickEnabled = true
    private val activity: Activity
    private var gravity: Int
    private var offset: Float
    private val bgColor: Int
    private val needOverShoot: Boolean
    /**
     * Nullable so the default-text branch can tell an unset value apart; when true, the
     * constructor applies system UI visibility flags to the content view.
     */
    private var hideVirtualKey: Boolean? = null
    /**
     * Extra pixel shift added by computeOffset and getBubblePosition; dismiss and dismissDirectly
     * reset both axes to 0, so the next plain show starts with no shift.
     */
    private var offsetX: Int
    private var offsetY: Int
    private val customView: View?
    private val fixedHeight: Int
    /**
     * Fixed pixel size; it takes effect only when both width and height are non-zero, and it then
     * overrides the wrap-content window size and the measuring in measureContent.
     */
    private val fixedWidth: Int
    private val clickListener: OnBubbleClickListener?
    private val dismissListener: OnBubbleDismissListener?
    private val showListener: OnBubbleShowListener?
    private var needShadow: Boolean
    /**
     * When true and a show does not centre on the anchor, every computeOffset call subtracts
     * arrowHeight from offsetY (left/right) or offsetX (top/bottom), so the shift builds up over
     * repeated calls.
     */
    private var arrowAdjusted = false
    /**
     * Chooses window-relative rather than screen-relative anchor coordinates in the anchor-based
     * show.
     */
    private val getLocationInWindow: Boolean
    private val showElevationShadow: Boolean
    private val shadowDx: Float?
    private val shadowDy: Float?
    private val alignAsDropDown: Boolean
    /**
     * When true, tapping the bubble runs the click listener but leaves the bubble open.
     */
    private val onClickMaintain: Boolean
    /**
     * When set, show() pins the window's x to 16dp from the left edge and keeps only the computed
     * y.
     */
    private val openOptimize: Boolean
    /**
     * When non-null, the layout is wrapped in a PopoverTouchContainer padded by this rect; this
     * also switches on screen-bounded measuring and the off-screen padding calibration in show().
     */
    private val contentPaddingRect: Rect?
    private val dismissRunnable: DismissRunnable
    /**
     * Initialized only on the default-text branch; reading it on a popover built with a custom
     * view throws UninitializedPropertyAccessException.
     */
    lateinit var bubbleTextView: PopoverTextView

    /**
     * Copies every builder value before setBubbleContent runs, because that method reads
     * cornerRadius, needArrow, needBg, needShadow, shadow offsets, layoutClickable,
     * contentPaddingRect and showElevationShadow from these fields.
     */
    init {
        activity = builder.activity
        gravity = builder.gravity
        offset = builder.arrowOffset
        bgColor = builder.bgColor
        needOverShoot = builder.needOverShoot
        hideVirtualKey = builder.hideVirtualKey
        offsetX = builder.xOffset
        offsetY = builder.yOffset
        autoDismissDelayMillis = builder.autoDismissDelayMillis
        val useDefaultView = builder.useDefaultView
        customView = builder.view
        fixedHeight = builder.height
        fixedWidth = builder.width
        val bubbleText = builder.bubbleText
        val bubbleTextRes = builder.bubbleTextRes
        val textSize = builder.textSize
        val textColor = builder.textColor
        val typeface = builder.typeface
        clickListener = builder.clickListener
        dismissListener = builder.dismissListener
        showListener = builder.showListener
        needArrow = builder.needArrow
        needBg = builder.needBg
        val verticalPadding = builder.verticalPadding
        val horizontalPadding = builder.horizontalPadding
        val outSideTouchable = builder.outSideTouchable
        val focusable = builder.focusable
        needShadow = builder.needShadow
        shadowColor = builder.shadowColor
        arrowAdjusted = false
        shadowRadius = builder.shadowRadius
        getLocationInWindow = builder.getLocationInWindow
        showElevationShadow = builder.showElevationShadow
        val borderWidth = builder.borderWidth
        val borderColor = builder.borderColor
        val transparentBg = builder.transparentBg
        cornerRadius = builder.cornerRadius
        shadowDx = builder.shadowDx
        shadowDy = builder.shadowDy
        alignAsDropDown = builder.alignAsDropDown
        onClickMaintain = builder.onClickMaintain
        layoutClickable = builder.layoutClickable
        val limitLargeFontScale = builder.limitLargeFontScale
        orientation = builder.orientation
        openOptimize = builder.openOptimize
        contentPaddingRect = builder.extraPadding
        extendedHitAreaClickEnabled = builder.extendedHitAreaClickEnabled
        // When the token is non-null and returns a size, that size replaces the builder's textSize
        // for the default text view.
        val fontToken = FontScaleToken.currentToken(limitLargeFontScale) as FontScaleToken?
        fadeInOut = builder.fadeInOut
        // The window sizes to its content; turning
        // clipping off lets the window extend past the screen edges.
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = focusable
        isOutsideTouchable = outSideTouchable
        isClippingEnabled = false
        inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        softInputMode = 16

        val custom = customView
        // The custom view is used only when useDefaultView is false and a view is set; because the
        // builder default is true, setView alone still produces the text bubble.
        if (!useDefaultView && custom != null) {
            if (limitLargeFontScale && custom is LargeFontLimitable) {
                custom.limitLargeFont()
            }
            setBubbleContent(custom)
            // This must come after setBubbleContent, because that call creates popoverLayout.
            popoverLayout.setUseDefaultView(false)
        } else {
            val textView = PopoverTextView(activity)
            bubbleTextView = textView
            // A colour of 0 means "not set" and falls back to the ConstTextInverse resource
            // colour.
            if (textColor != 0) {
                textView.setTextColor(textColor)
            } else {
                textView.setTextColor(ViewUtils.getColor(R.color.ConstTextInverse, activity))
            }
            if (typeface != null) {
                bubbleTextView.typeface = typeface
            }
            // Starts at 14sp, either capped by limitTextSize for large font scales or set directly
            // in scaled pixels.
            if (limitLargeFontScale) {
                limitTextSize(bubbleTextView, 14f)
            } else {
                bubbleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }
            bubbleTextView.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            ViewUtils.setLayoutParams(bubbleTextView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            bubbleTextView.gravity = Gravity.CENTER
            // Caps the width at 276dp converted to pixels; at density 3.0 this gives 828px, and
            // with maxLines 1 and END ellipsizing, longer text is cut with an ellipsis.
            bubbleTextView.maxWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 276f, ViewUtils.getSystemResources().displayMetrics).roundToInt()
            bubbleTextView.maxLines = 1
            bubbleTextView.ellipsize = TextUtils.TruncateAt.END
            setBubbleContent(bubbleTextView)
            if (hideVirtualKey == null) {
                hideVirtualKey = true
            }
            // Both are applied, so when a string and a resource id are both given, the resource
            // text is applied second and wins.
            if (!TextUtils.isEmpty(bubbleText)) {
                bubbleTextView.text = bubbleText
            }
            if (bubbleTextRes != 0) {
                bubbleTextView.setText(bubbleTextRes)
            }
            // The builder's textSize defaults to 14f, so this branch runs unless the caller passes
            // 0; a font token takes priority and is applied in dp rather than sp.
            if (fontToken != null) {
                fontToken.fontSize()?.let {
                    bubbleTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, it)
                }
            } else if (textSize != 0f) {
                if (limitLargeFontScale) {
                    limitTextSize(bubbleTextView, textSize)
                } else {
                    bubbleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
                }
            }
            // Measures the text bubble right away so its size is known before any show call.
            contentView.measure(View.MeasureSpec.AT_MOST, View.MeasureSpec.AT_MOST)
        }
        // Also writes the fixed size into DuxPopoverLayout.defaultWidth/defaultHeight, which are
        // reached through the class and so are shared by all bubbles.
        if (fixedWidth != 0 && fixedHeight != 0) {
            width = fixedWidth
            height = fixedHeight
            DuxPopoverLayout.defaultWidth = width
            DuxPopoverLayout.defaultHeight = height
        }
        if (hideVirtualKey == true) {
            ViewUtils.setSystemUiVisibility(4102, contentView)
        }
        if (bgColor != 0) {
            popoverLayout.setMBgColor(bgColor)
        }
        // Sets the arrow side from the builder gravity; show calls set it again from the gravity
        // they receive.
        popoverLayout.setBubbleOrientation(gravityToOrientation(GravityUtils.normalize(gravity)))
        if (verticalPadding != 0f) {
            popoverLayout.setMVerticalPadding(verticalPadding)
        }
        if (horizontalPadding != 0f) {
            popoverLayout.setMHorizontalPadding(horizontalPadding)
        }
        // Writes the shadow colour and radius again after setBubbleContent; the radius was not set
        // there.
        popoverLayout.shadowConfig.color = shadowColor
        popoverLayout.shadowConfig.radius = shadowRadius
        popoverLayout.setBorderColor(borderColor)
        popoverLayout.setBorderWidth(borderWidth)
        popoverLayout.setTransparentBg(transparentBg)
        // Created last; show and popupAtLocation post it on the content view for auto-dismiss, and
        // dismiss and dismissDirectly remove it.
        dismissRunnable = DismissRunnable(this)
    }

    /**
     * The custom animators replace the default scale-and-fade set, and they are used only when
     * fadeInOut is true.
     */
    fun setCustomAnimator(show: Animator, hide: Animator) {
        customShowAnimator = show
        customHideAnimator = hide
    }

    fun clearCustomAnimator() {
        customShowAnimator = null
        customHideAnimator = null
    }

    /**
     * Exposes the bubble layout itself, not the padded touch container that may be the window
     * content.
     */
    val popoverView: View
        get() = popoverLayout

    companion object {
        /**
         * When true, onDestroy releases the anchor and listener state and dismisses even if the
         * activity is finishing or the window is not showing.
         */
        @JvmField
        var skipWindowCheckStatic = false // 是否跳过window检测

        /**
         * Casts to DuxPopover, so passing any other PopupWindow throws ClassCastException; both
         * branches end in the base PopupWindow dismiss, and the monitor call is skipped when the
         * hook check says to.
         */
        @JvmStatic
        fun dismissPopup(window: PopupWindow) {
            if (ProcessUtils.shouldSkipHook(ApplicationHolder.getApplication())) {
                (window as DuxPopover).superDismiss()
                return
            }
            if (DebugFlags.isEnabled()) {
                PopupMonitor.onDismiss(window)
            }
            (window as DuxPopover).superDismiss()
        }

        // 将Gravity转换为气泡的方向
        @JvmStatic
        fun gravityToOrientation(gravity: Int): Int {
            // Maps the side the bubble appears on to the layout's orientation code: LEFT→2,
            // RIGHT→1, TOP→3, BOTTOM→0; any other gravity falls back to 1, the same as RIGHT.
            return when (GravityUtils.normalize(gravity)) {
                Gravity.LEFT -> 2
                Gravity.RIGHT -> 1
                Gravity.TOP -> 3
                Gravity.BOTTOM -> 0
                else -> 1
            }
        }

        /**
         * Applies one of the two gray managers before the window is shown, then calls the base
         * showAsDropDown and reports the show to PopupShowReporter and TeenInnerServiceProxy.
         */
        @JvmStatic
        fun showAsDropDownInternal(window: PopupWindow, anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
            if (GrayExperiment.isEnabled()) {
                GlobalGrayManagerOp.applyGray(window)
            } else {
                GlobalGrayManager.applyGray(window)
            }
            (window as DuxPopover).superShowAsDropDown(anchor, xoff, yoff, gravity)
            PopupShowReporter.report(window)
            TeenInnerServiceProxy.onPopupShow(window, anchor)
        }

        /**
         * Same sequence as showAsDropDownInternal, but positions the window at absolute
         * coordinates in the parent's window.
         */
        @JvmStatic
        fun showAtLocationInternal(window: PopupWindow, parent: View, gravity: Int, x: Int, y: Int) {
            if (GrayExperiment.isEnabled()) {
                GlobalGrayManagerOp.applyGray(window)
            } else {
                GlobalGrayManager.applyGray(window)
            }
            (window as DuxPopover).superShowAtLocation(parent, gravity, x, y)
            PopupShowReporter.report(window)
            TeenInnerServiceProxy.onPopupShow(window, parent)
        }
    }

    /**
     * Changes only the drawn arrow side; this.gravity is untouched, so animation pivots and the
     * next show still use the previous gravity.
     */
    fun setBubbleDirection(gravity: Int) {
        val orientation1 = gravityToOrientation(GravityUtils.normalize(gravity))
        popoverLayout.setBubbleOrientation(orientation1)
    }

    /**
     * Plain mutable fields read once by the DuxPopover constructor, so changing a builder after
     * build() does not affect popovers already built.
     */
    class Builder(@JvmField val activity: Activity) {
        @JvmField var focusable: Boolean = false
        @JvmField var gravity: Int = 0
        @JvmField var arrowOffset = 0f
        @JvmField var bgColor: Int = 0
        @JvmField var needOverShoot = false
        /**
         * This field is non-null, and it becomes the popover's hideVirtualKey as it stands.
         */
        @JvmField var hideVirtualKey = false
        @JvmField var xOffset: Int = 0
        @JvmField var yOffset: Int = 0
        @JvmField var autoDismissDelayMillis = 5000L
        @JvmField var useDefaultView = true
        @JvmField var view: View? = null
        @JvmField var width: Int = 0
        @JvmField var height: Int = 0
        @JvmField var bubbleText: String = ""
        @JvmField var bubbleTextRes: Int = 0
        /**
         * Non-zero by default, so the constructor applies it whenever no font-scale token supplies
         * a size.
         */
        @JvmField var textSize: Float = 14f
        @JvmField var typeface: Typeface? = null
        @JvmField var textColor: Int = 0
        @JvmField var clickListener: OnBubbleClickListener? = null
        @JvmField var dismissListener: OnBubbleDismissListener? = null
        @JvmField var showListener: OnBubbleShowListener? = null
        @JvmField var needArrow = true
        @JvmField var needBg = true
        /**
         * The constructor forwards a padding to the layout only when it is non-zero, so 0 keeps
         * the layout's own default.
         */
        @JvmField var verticalPadding = 10f
        @JvmField var horizontalPadding = 10f
        @JvmField var outSideTouchable: Boolean = true
        @JvmField var fadeInOut: Boolean = true
        @JvmField var needShadow = false
        @JvmField var shadowColor = 0xFF000000.toInt()
        @JvmField var shadowRadius = 2f
        @JvmField var getLocationInWindow: Boolean = false
        @JvmField var showElevationShadow: Boolean = false
        @JvmField var borderWidth: Int = 0
        @JvmField var borderColor: Int = 0
        @JvmField var transparentBg: Boolean = false
        @JvmField var cornerRadius = DuxPopoverLayout.cornerRadius
        @JvmField var shadowDx: Float? = null
        var shadowDy: Float? = null
        @JvmField var alignAsDropDown: Boolean = false
        @JvmField var onClickMaintain: Boolean = false
        @JvmField var layoutClickable: Boolean = true
        @JvmField var limitLargeFontScale: Boolean = false
        @JvmField var openOptimize: Boolean = false
        @JvmField var extraPadding: Rect? = null
        @JvmField var orientation = 1
        @JvmField var extendedHitAreaClickEnabled = true

        /**
         * Returns the builder unchanged; the value is not stored.
         */
        fun setAnimTime(animTime: Long): Builder {
            return this
        }

        /**
         * Normalizes here; a value written straight into the public field is also normalized
         * later, because every consumer calls GravityUtils.normalize.
         */
        fun setGravity(gravity: Int): Builder {
            this.gravity = GravityUtils.normalize(gravity)
            return this
        }

        @Deprecated(message = "No op", replaceWith = ReplaceWith("Not supported"))
        fun setNeedPath(needPath: Boolean): Builder {
            return this
        }

        fun setShadowColor(shadowColor: Int): Builder {
            this.shadowColor = shadowColor
            return this
        }

        fun shadowRadius(shadowRadius: Float): Builder {
            this.shadowRadius = shadowRadius
            return this
        }

        fun setOutSideTouchable(outSideTouchable: Boolean): Builder {
            this.outSideTouchable = outSideTouchable
            return this
        }

        fun setArrowOffset(arrowOffset: Float): Builder {
            this.arrowOffset = arrowOffset
            return this
        }

        fun setAutoDismissDelayMillis(delayMillis: Long): Builder {
            this.autoDismissDelayMillis = delayMillis
            return this
        }

        fun showAsDropDown(show: Boolean): Builder {
            this.alignAsDropDown = show
            return this
        }

        fun setUseDefaultView(use: Boolean): Builder {
            this.useDefaultView = use
            return this
        }

        fun setBgColor(bgColor: Int): Builder {
            this.bgColor = bgColor
            return this
        }

        fun setShowElevationShadow(show: Boolean): Builder {
            showElevationShadow = show
            return this
        }

        fun setOnClickListener(l: OnBubbleClickListener): Builder {
            this.clickListener = l
            return this
        }

        fun setCornerRadius(cornerRadius: Float): Builder {
            this.cornerRadius = cornerRadius
            return this
        }

        fun setOnDismissListener(l: OnBubbleDismissListener): Builder {
            this.dismissListener = l
            return this
        }

        fun setGetLocationInWindow(getLocationInWindow: Boolean): Builder {
            this.getLocationInWindow = getLocationInWindow
            return this
        }

        fun setOnShowListener(l: OnBubbleShowListener): Builder {
            this.showListener = l
            return this
        }

        /**
         * Sets the same padding on both axes.
         */
        fun setPadding(padding: Float): Builder {
            this.horizontalPadding = padding
            this.verticalPadding = padding
            return this
        }

        fun setBubbleText(str: String): Builder {
            this.bubbleText = str
            return this
        }

        /**
         * The value is still applied by the constructor to the default text view when
         * FontScaleToken returns no token.
         */
        @Deprecated(message = "设置不生效，规范默认固定字号，如需自定义内容，请使用[setView]")
        fun setTextSize(size: Float): Builder {
            this.textSize = size
            return this
        }

        fun setTextColor(color: Int): Builder {
            this.textColor = color
            return this
        }

        fun setBubbleTextRes(textRes: Int): Builder {
            bubbleTextRes = textRes
            return this
        }

        fun setTypeface(typeface: Typeface): Builder {
            this.typeface = typeface
            return this
        }

        fun setNeedShadow(Shadow: Boolean): Builder {
            this.needShadow = Shadow
            return this
        }

        /**
         * Returns Unit, so it cannot be chained like the other setters.
         */
        fun setMOnClickMaintain(onClickMaintain: Boolean) {
            this.onClickMaintain = onClickMaintain
        }

        fun setHideVirtualKey(hideVirtualKey: Boolean): Builder {
            this.hideVirtualKey = hideVirtualKey
            return this
        }

        fun setXOffset(offset: Int): Builder {
            this.xOffset = offset
            return this
        }

        fun setYOffset(offset: Int): Builder {
            this.yOffset = offset
            return this
        }

        fun setFadeInOutAni(fadeInOut: Boolean): Builder {
            this.fadeInOut = fadeInOut
            return this
        }

        fun setBorderWidth(borderWidth: Int): Builder {
            this.borderWidth = borderWidth
            return this
        }

        fun setBorderColor(borderColor: Int): Builder {
            this.borderColor = borderColor
            return this
        }

        fun setNeedArrow(needArrow: Boolean): Builder {
            this.needArrow = needArrow
            return this
        }

        fun setNeedOverShoot(needOverShoot: Boolean): Builder {
            this.needOverShoot = needOverShoot
            return this
        }

        fun setView(view: View): Builder {
            this.view = view
            return this
        }

        /**
         * Adds 14dp converted to pixels to the given height; at density 3.0, setHeight(100) stores
         * 142; it takes effect only if a width is also set.
         */
        fun setHeight(height: Int): Builder {
            this.height = height + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, ViewUtils.getSystemResources().displayMetrics).roundToInt()
            return this
        }

        /**
         * Adds the same 14dp allowance as setHeight, e.g. 200 becomes 242 at density 3.0.
         */
        fun setWidth(width: Int): Builder {
            this.width = width + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, ViewUtils.getSystemResources().displayMetrics).roundToInt()
            return this
        }

        fun setLayoutClickable(layoutClickable: Boolean): Builder {
            this.layoutClickable = layoutClickable
            return this
        }

        fun transparentBg(transparentBg: Boolean): Builder {
            this.transparentBg = transparentBg
            return this
        }

        fun setOpenOptimize(openOptimize: Boolean): Builder {
            this.openOptimize = openOptimize
            return this
        }

        fun setLimitLargeFontScale(limitLargeFontScale: Boolean): Builder {
            this.limitLargeFontScale = limitLargeFontScale
            return this
        }

        /**
         * Every option is read in the constructor; nothing is shown until one of the show methods
         * is called.
         */
        fun build(): DuxPopover {
            return DuxPopover(this)
        }

        /**
         * Same effect as setArrowOffset, but it returns Unit, so it cannot be chained.
         */
        fun setMArrowOffset(arrowOffset: Float) {
            this.arrowOffset = arrowOffset
        }
    }

    /**
     * Falls back to 0 while popoverLayout is not yet assigned.
     */
    val arrowHeight: Int
        get() = if (::popoverLayout.isInitialized) popoverLayout.arrowHeight else 0

    /**
     * Re-measures the content on every read, so callers such as computeOffset and the calibration
     * code trigger a measure pass each time they read it.
     */
    val measuredHeight: Int
        get() {
            measureContent()
            return contentView.measuredHeight
        }
    /**
     * Same as measuredHeight: it runs measureContent first, so the width reflects any padding
     * change made since the last read.
     */
    val measuredWidth: Int
        get() {
            measureContent()
            return contentView.measuredWidth
        }

    /**
     * While a hide is running, the call is ignored; otherwise it starts the hide animation,
     * cancels any pending auto-dismiss and clears the per-show offsets.
     */
    override fun dismiss() {
        if (!isTransitioning) {
            animateBubble(false)
            AnimatorHelper.removeCallbacks(contentView, dismissRunnable)
            offsetX = 0
            offsetY = 0
        }
    }

    /**
     * Returns the container's current padding rather than the configured rect, so after
     * calibration has shrunk a side this reports the reduced value; it returns null when no rect
     * is configured, when the content is not a container, or when all four sides are 0.
     */
    fun getContentPadding(): Rect? {
        val child = contentView

        val paddingRect = contentPaddingRect
        if (paddingRect != null && child is PopoverTouchContainer) {
            val left = child.paddingLeft
            val top = child.paddingTop
            val right = child.paddingRight
            val bottom = child.paddingBottom
            if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                return Rect(left, top, right, bottom)
            }
        }
        return null
    }

    /**
     * Closes without animation by hiding the layout and running onDestroy; it returns false and
     * does nothing while a hide animation is running.
     */
    fun dismissDirectly(): Boolean {
        if (!isTransitioning) {
            popoverLayout.visibility = View.GONE
            onDestroy()
            AnimatorHelper.removeCallbacks(contentView, dismissRunnable)
            offsetX = 0
            offsetY = 0
            return true
        }
        return false
    }

    /**
     * Strips four layout paddings and the container padding from the measured height; for example,
     * measured 120, layout padding 10 and container top/bottom 8 gives 120 - 40 - 16 = 64.
     */
    val bubbledHeight: Int
        get() {
            val measuredHeightWithoutOffset = measuredHeight - popoverLayout.padding * 4
            val padding = getContentPadding()
            return if (padding != null) {
                measuredHeightWithoutOffset - padding.top - padding.bottom
            } else {
                measuredHeightWithoutOffset
            }
        }

    /**
     * Same as bubbledHeight on the horizontal axis, subtracting the left and right container
     * padding.
     */
    val bubbledWidth: Int
        get() {
            val measuredWidthWithoutOffset = measuredWidth - popoverLayout.padding * 4
            val padding = getContentPadding()
            return if (padding != null) {
                measuredWidthWithoutOffset - padding.left - padding.right
            } else {
                measuredWidthWithoutOffset
            }
        }

    /**
     * Listeners are removed before cancel so cancelling does not fire the bubble listener again;
     * because && binds tighter than ||, the release runs when the activity is alive and the window
     * is showing, or whenever skipWindowCheckStatic is set.
     */
    fun onDestroy() {
        animatorSet?.removeAllListeners()
        animatorSet?.cancel()
        animatorSet = null
        if (!activity.isFinishing && isShowing || skipWindowCheckStatic) {
            DuxWindowAdaptManager.removeBreakPointChangeListener(breakPointObserver)
            breakPointObserver = null
            anchorOffset = null
            anchorLocation = null
            anchorView = null
            anchorTop = 0
            try {
                dismissPopup(this)
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Calls the base PopupWindow dismiss directly, skipping this class's animated dismiss
     * override.
     */
    private fun superDismiss() {
        super.dismiss()
    }

    /**
     * Calls the base showAsDropDown, skipping the override that records the anchor and animates.
     */
    private fun superShowAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        super.showAsDropDown(anchor, xoff, yoff, gravity)
    }

    private fun superShowAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
    }

    /**
     * Picks one of three measure strategies: exact fixed size, screen-bounded when a padded
     * container is used, or the plain call otherwise.
     */
    fun measureContent() {
        // 如果有固定宽高的配置，使用配置的宽高进行测量
        if (fixedWidth != 0 && fixedHeight != 0) {
            val widthSpec = View.MeasureSpec.makeMeasureSpec(fixedWidth, View.MeasureSpec.EXACTLY)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(fixedHeight, View.MeasureSpec.EXACTLY)
            contentView.measure(widthSpec, heightSpec)
        } else if (contentPaddingRect != null) {
            // 当有contentPaddingRect时，以屏幕尺寸作为上限进行测量
            val displayMetrics = activity.resources.displayMetrics
            val screenWidth = displayMetrics.widthPixels
            val screenHeight = displayMetrics.heightPixels
            val widthSpec = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.AT_MOST)
            contentView.measure(widthSpec, heightSpec)
        } else {
            contentView.measure(View.MeasureSpec.AT_MOST, View.MeasureSpec.AT_MOST)
        }
    }

    fun setEnableAutoDismiss(enable: Boolean) {
        this.autoDismissEnabled = enable
    }

    /**
     * Embeds the content view in the given parent instead of a popup window, after removing all of
     * the parent's children; it posts no auto-dismiss and starts no animation.
     */
    fun showInParent(parent: ViewGroup?, gravity1: Int, adjustGravityToContent: Boolean) {
        val gravity = GravityUtils.normalize(gravity1)
        if (activity.isFinishing || parent == null || parent.windowToken == null) return
        this.gravity = gravity
        this.bubblePadding = popoverLayout.padding
        val orientation = gravityToOrientation(gravity)
        measureContent()
        if (adjustGravityToContent) {
            val padding = getContentPadding()
            val leftPadding = padding?.left ?: 0
            val rightPadding = padding?.right ?: 0
            val containerWidth = leftPadding + rightPadding
            val topPadding = padding?.top ?: 0
            val bottomPadding = padding?.bottom ?: 0
            val containerHeight = topPadding + bottomPadding
            // Centres along the anchor; for example, with gravity TOP, measuredWidth 200 and
            // container padding 20 + 20, centerOffset is (200 - 40) / 2 = 80.
            this.centerOffset = if (gravity == Gravity.TOP || gravity == Gravity.BOTTOM) {
                (measuredWidth - containerWidth) / 2f
            } else {
                (measuredHeight - containerHeight) / 2f
            }
        } else if (!offsetApplied) {
            this.offset += bubblePadding
            this.offsetApplied = true
        }
        popoverLayout.setBubbleParams(orientation, offset + centerOffset)
        ViewUtils.removeAllViews(parent)
        parent.addView(contentView)
        isTransitioning = false
    }

    /**
     * Main anchored show: it measures the content, computes an offset relative to the anchor,
     * keeps the bubble on screen when a padded container is used, places the window and then
     * schedules auto-dismiss.
     */
    fun show(anchor: View?, gravity1: Int, adjustGravityToContent: Boolean) {
        val gravity = GravityUtils.normalize(gravity1)
        if (activity.isFinishing || anchor == null || anchor.windowToken == null) return
        anchor.measuredHeight
        anchor.measuredWidth
        // Cancels an auto-dismiss left over from an earlier show, so the delay restarts from this
        // call.
        AnimatorHelper.removeCallbacks(contentView, dismissRunnable)
        this.gravity = gravity
        this.bubblePadding = popoverLayout.padding
        // 已经显示则直接关闭
        if (isShowing) {
            // Calling show while the window is already showing closes it at once, with no
            // animation, instead of showing it again, so repeated calls toggle.
            onDestroy()
            return
        }
        val orientation = gravityToOrientation(gravity)
        measureContent()
        if (adjustGravityToContent) {
            val padding = getContentPadding()
            val leftPadding = padding?.left ?: 0
            val rightPadding = padding?.right ?: 0
            val containerWidth = leftPadding + rightPadding
            val topPadding = padding?.top ?: 0
            val bottomPadding = padding?.bottom ?: 0
            val containerHeight = topPadding + bottomPadding
            // Same centring rule as showInParent: half the content size on the axis the arrow runs
            // along, minus the container padding.
            this.centerOffset = if (gravity == Gravity.TOP || gravity == Gravity.BOTTOM) {
                (measuredWidth - containerWidth) / 2f
            } else {
                (measuredHeight - containerHeight) / 2f
            }
        } else {
            if (!offsetApplied) {
                this.offset += bubblePadding
                this.offsetApplied = true
            }
        }
        // Places the arrow at offset + centerOffset along the bubble edge that faces the anchor.
        popoverLayout.setBubbleParams(orientation, offset + centerOffset)
        val convertedVerticalGravity = GravityUtils.normalize(gravity)

        // Window-relative or screen-relative coordinates, depending on getLocationInWindow.
        val anchorLocation = IntArray(2)
        if (getLocationInWindow) { ViewUtils.getLocationInWindow(anchor, anchorLocation) }
        else { ViewUtils.getLocationOnScreen(anchor, anchorLocation) }

        // Without a padded container, the offset needs no on-screen check; with one, the padding
        // is passed in so the visible bubble, not its padded frame, lines up with the anchor.
        val anchorLocationArray = if (contentPaddingRect == null) {
            // 未配置contentPaddingRect时，直接使用原始参数
            this.computeOffset(
                    adjustGravityToContent,
                    convertedVerticalGravity,
                    anchor.measuredWidth,
                    anchor.measuredHeight,
                    null
            )
        } else {
            // 配置了contentPaddingRect时，进行防越界校准
            var initialOffset = this.computeOffset(
                    adjustGravityToContent,
                    convertedVerticalGravity,
                    anchor.measuredWidth,
                    anchor.measuredHeight,
                    getContentPadding()
            )

            // 计算窗口坐标并检查是否需要校准
            val windowX = anchorLocation[0] + initialOffset[0]
            // Absolute top-left of the padded window, used to test it against the screen bounds.
            val windowY = anchorLocation[1] + initialOffset[1]

            val displayMetrics = activity.resources.displayMetrics
            val screenWidth = displayMetrics.widthPixels
            val screenHeight = displayMetrics.heightPixels

            // 检查是否需要校准（越界检测）
            val needCalibration = windowX < 0 || windowY < 0 ||
                    windowX + measuredWidth > screenWidth ||
                    windowY + measuredHeight > screenHeight

            // The test uses the full measured size, padding included, so padding alone can trigger
            // calibration.
            if (needCalibration) {
                // 需要校准：调整padding值
                val currentContentView = contentView
                // Only shrinks the container padding on the side that overflows, never below 0;
                // for example, windowX = -30 with left padding 40 leaves 10, and windowX 900 with
                // width 220 on a 1080px screen overflows by 40, so a right padding of 60 becomes
                // 20.
                if (currentContentView is PopoverTouchContainer) {
                    val contentWidth = measuredWidth
                    val contentHeight = measuredHeight

                    // 获取当前padding值
                    var left = currentContentView.paddingLeft
                    var top = currentContentView.paddingTop
                    var right = currentContentView.paddingRight
                    var bottom = currentContentView.paddingBottom

                    // 动态计算padding值，避免负数
                    // 水平方向校准
                    if (windowX < 0) {
                        // 左边越界，减少左边padding，但不能为负数
                        left = max(0, left - (-windowX))
                    } else if (windowX + contentWidth > screenWidth) {
                        // 右边越界，减少右边padding，但不能为负数
                        val overflow = (windowX + contentWidth) - screenWidth
                        // The reduced padding stays on the container after this show, and later
                        // getContentPadding calls return it.
                        right = max(0, right - overflow)
                    }

                    // 垂直方向校准
                    if (windowY < 0) {
                        // 上边越界，减少上边padding，但不能为负数
                        top = max(0, top - (-windowY))
                    } else if (windowY + contentHeight > screenHeight) {
                        // 下边越界，减少下边padding，但不能为负数
                        val overflow = (windowY + contentHeight) - screenHeight
                        // Vertical counterpart: the bottom padding shrinks by the overflow past
                        // the screen height.
                        bottom = max(0, bottom - overflow)
                    }

                    // 应用动态padding值（只在有实际变化时才调用setPadding）
                    if (left != currentContentView.paddingLeft ||
                        top != currentContentView.paddingTop ||
                        right != currentContentView.paddingRight ||
                        bottom != currentContentView.paddingBottom) {
                        // The offset is computed again because the measured size and
                        // getContentPadding both change once the padding shrinks.
                        currentContentView.setPadding(left, top, right, bottom)
                    }
                    // 重新计算偏移
                    initialOffset = this.computeOffset(
                            adjustGravityToContent,
                            convertedVerticalGravity,
                            anchor.measuredWidth,
                            anchor.measuredHeight,
                            getContentPadding()
                    )
                }
            }

            initialOffset
        }

        // The drop-down branch subtracts the anchor height because showAsDropDown already
        // positions relative to the anchor's bottom edge, while computeOffset measures from its
        // top.
        if (alignAsDropDown) {
            ViewUtils.showAsDropDown(this, anchor, anchorLocationArray[0], anchorLocationArray[1] - anchor.measuredHeight, Gravity.NO_GRAVITY)
        } else if (openOptimize) {
            // Fixed 16dp left margin converted to pixels (48px at density 3.0); only the y
            // coordinate comes from the anchor and the computed offset.
            val ft16 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, ViewUtils.getSystemResources().displayMetrics).roundToInt()
            ViewUtils.showAtLocation(this, anchor, Gravity.NO_GRAVITY, ft16, anchorLocation[1] + anchorLocationArray[1])
        } else {
            ViewUtils.showAtLocation(this, anchor, Gravity.NO_GRAVITY, anchorLocation[0] + anchorLocationArray[0], anchorLocation[1] + anchorLocationArray[1])
        }

        isTransitioning = false
        // The auto-dismiss is posted on the content view, so it runs on that view's handler and is
        // removed again by dismiss, dismissDirectly or the next show.
        if (autoDismissEnabled && autoDismissDelayMillis > 0) {
            AnimatorHelper.postDelayed(contentView, dismissRunnable, autoDismissDelayMillis)
        }
    }

    /**
     * offsetX is stored only for TOP or BOTTOM, where it shifts along the anchor's width;
     * otherwise the previous offsetX stays; this always shows without centring.
     */
    fun show(anchor: View?, gravity: Int, offset: Float, offsetX: Int) {
        val convertedGravity = GravityUtils.normalize(gravity)
        if (convertedGravity == Gravity.TOP || convertedGravity == Gravity.BOTTOM) this.offsetX = offsetX
        this.offset = offset
        show(anchor, convertedGravity, false)
    }

    /**
     * Stores all three offsets, then delegates, so any value passed here replaces the one left by
     * an earlier call.
     */
    fun show(anchor: View?, gravity: Int, adjustGravityToContent: Boolean, offset: Float, offsetX: Int, offsetY: Int) {
        val convertedGravity = GravityUtils.normalize(gravity)
        this.offsetY = offsetY
        this.offsetX = offsetX
        this.offset = offset
        show(anchor, convertedGravity, adjustGravityToContent)
    }

    /**
     * Final so every drop-down show records the anchor, runs the monitors and animates; an
     * exception anywhere in the block is caught, and the animation is then skipped.
     */
    final override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity1: Int) {
        val gravity = GravityUtils.normalize(gravity1)
        this.recordAnchor(xoff, anchor, yoff)
        try {
            if (ProcessUtils.shouldSkipHook(ApplicationHolder.getApplication())) {
                showAsDropDownInternal(this, anchor, xoff, yoff, gravity)
            } else {
                // Modal monitoring and ModalTracker run only when the hook check does not say to
                // skip; the window is shown in either case.
                ModalEventMonitor.onModalShow(2, this.javaClass.name)
                if (DebugFlags.isEnabled()) {
                    PopupMonitor.onShowAsDropDown(this, anchor)
                }
                showAsDropDownInternal(this, anchor, xoff, yoff, gravity)
                ModalTracker.track(this)
            }

            // The grow animation starts only after the base show succeeded, because the window
            // must exist first.
            isTransitioning = false
            animateBubble(true)
            showListener?.bubbleShow()
        } catch (e: Exception) {
        }
    }

    /**
     * Same flow as showAsDropDown, for absolute placement in the parent's window.
     */
    final override fun showAtLocation(parent: View, gravity1: Int, x: Int, y: Int) {
        val gravity = GravityUtils.normalize(gravity1)
        this.recordAnchor(x, parent, y)
        try {
            if (ProcessUtils.shouldSkipHook(ApplicationHolder.getApplication())) {
                showAtLocationInternal(this, parent, gravity, x, y)
            } else {
                ModalEventMonitor.onModalShow(2, this.javaClass.name)
                if (DebugFlags.isEnabled()) {
                    PopupMonitor.onShowAtLocation(this, parent)
                }
                showAtLocationInternal(this, parent, gravity, x, y)
                ModalTracker.track(this)
            }

            isTransitioning = false
            animateBubble(true)
            showListener?.bubbleShow()
        } catch (e: Exception) {
        }
    }

    /**
     * 获取Bubble的位置
     */
    fun getBubblePosition(anchor: View, gravity1: Int, align: Boolean, bubblePosition: Rect) {
        // Fills bubblePosition with the bubble's expected bounds next to the anchor, inset by
        // 1.4dp horizontally and 1.3dp vertically; gravities other than the four sides leave the
        // rect untouched.
        val gravity: Int = GravityUtils.normalize(gravity1)
        val anchorLocation: IntArray = IntArray(2)
        val context = anchor.context
        // When the configuration string contains that marker, window coordinates are used instead
        // of screen coordinates; a failure while reading the configuration counts as not present.
        val inMagicWindow = context != null && try {
            context.resources.configuration.toString().contains("hw-magic-windows")
        } catch (e: Exception) {
            false
        }
        if (inMagicWindow) {
            ViewUtils.getLocationInWindow(anchor, anchorLocation)
        } else {
            ViewUtils.getLocationOnScreen(anchor, anchorLocation)
        }

        // With align true, the rect is centred on the anchor; with align false, it spans the
        // anchor's full width or height, starting at its edge.
        when (gravity) {
            Gravity.TOP -> {
                val start = if (align) (anchor.measuredWidth - measuredWidth) / 2 else 0
                // Example: anchor x 100, width 300, bubble width 200, align true and density 3.0
                // give start 50 and an inset of 4px, so left = 154 and right = 346.
                bubblePosition.left = anchorLocation[0] + offsetX + start + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.4f, ViewUtils.getSystemResources().displayMetrics).roundToInt()
                bubblePosition.right = anchorLocation[0] + offsetX + anchor.width - start - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.4f, ViewUtils.getSystemResources().displayMetrics).roundToInt()
                bubblePosition.top = anchorLocation[1] + offsetY - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.3f, ViewUtils.getSystemResources().displayMetrics).roundToInt() - measuredHeight
                bubblePosition.bottom = anchorLocation[1] + offsetY - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.3f, ViewUtils.getSystemResources().displayMetrics).roundToInt()
            }
            Gravity.LEFT -> {
                val top = if (align) (anchor.measuredHeight - measuredHeight) / 2 else 0
                bubblePosition.left = anchorLocation[0] + offsetX - measuredWidth
                bubblePosition.right = anchorLocation[0] + offsetX
                bubblePosition.top = anchorLocation[1] + offsetY + top + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.3f, ViewUtils.getSystemResources().displayMetrics).roundToInt()
                bubblePosition.bottom = anchorLocation[1] + offsetY + anchor.height - top - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.3f, ViewUtils.getSystemResources().displayMetrics).roundToInt()
            }
            Gravity.RIGHT -> {
                val top = if (align) (anchor.measuredHeight - measuredHeight) / 2 else 0
                bubblePosition.left = anchorLocation[0] + offsetX + anchor.width
                bubblePosition.right = anchorLocation[0] + offsetX + anchor.width + measuredWidth
                bubblePosition.top = anchorLocation[1] + offsetY + top + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.3f, ViewUtils.getSystemResources().displayMetrics).roundToInt()
                bubblePosition.bottom = anchorLocation[1] + offsetY + anchor.height - top - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.3f, ViewUtils.getSystemResources().displayMetrics).roundToInt()
            }
            Gravity.BOTTOM -> {
                val start = if (align) (anchor.measuredWidth - measuredWidth) / 2 else 0
                bubblePosition.left = anchorLocation[0] + offsetX + start + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.4f, ViewUtils.getSystemResources().displayMetrics).roundToInt()
                bubblePosition.right = anchorLocation[0] + offsetX + anchor.width - start - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.4f, ViewUtils.getSystemResources().displayMetrics).roundToInt()
                bubblePosition.top = anchorLocation[1] + offsetY + anchor.height + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.3f, ViewUtils.getSystemResources().displayMetrics).roundToInt()
                bubblePosition.bottom = anchorLocation[1] + offsetY + anchor.height + measuredHeight + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.3f, ViewUtils.getSystemResources().displayMetrics).roundToInt()
            }
        }
    }

    /**
     * Positions at the given raw coordinates without re-measuring or recomputing centerOffset,
     * then schedules auto-dismiss; any exception is caught, so a failed show does nothing further.
     */
    fun popupAtLocation(anchor: View, gravity: Int, x: Int, y: Int, offset: Float) {
        val convertedGravity = GravityUtils.normalize(gravity)
        try {
            this.gravity = convertedGravity
            this.offset = offset
            popoverLayout.setBubbleParams(gravityToOrientation(convertedGravity), centerOffset + this.offset)
            ViewUtils.showAtLocation(this, anchor, Gravity.NO_GRAVITY, x, y)
            if (autoDismissEnabled && autoDismissDelayMillis > 0) { AnimatorHelper.postDelayed(contentView, dismissRunnable, autoDismissDelayMillis) }
        } catch (e: Exception) {}
    }

    // 计算气泡相对锚点的偏移
    fun computeOffset(adjustGravityToContent: Boolean, gravity: Int, anchorWidth: Int, anchorHeight: Int, padding: Rect? = null): IntArray {
        // Returns an x/y pair relative to the anchor's top-left corner; for a non-zero padding,
        // sizes exclude it and the result is shifted back by the left and top padding, so the
        // bubble edge rather than the container edge lines up with the anchor.
        var appliedPadding: Rect? = null
        val offsets = IntArray(2)
        val contentWidth: Int
        val contentHeight: Int
        if (padding != null && (padding.left != 0 || padding.top != 0 || padding.right != 0 || padding.bottom != 0)) {
            appliedPadding = padding
            contentWidth = measuredWidth - padding.left - padding.right
            contentHeight = measuredHeight - padding.top - padding.bottom
        } else {
            contentWidth = measuredWidth
            contentHeight = measuredHeight
        }
        // This changes the stored offsetX/offsetY themselves, not just a local copy, so the shift
        // persists and grows with every call until dismiss resets it.
        if (arrowAdjusted && !adjustGravityToContent) {
            val currentGravity = GravityUtils.normalize(this.gravity)
            if (currentGravity == Gravity.LEFT || currentGravity == Gravity.RIGHT) {
                offsetY -= arrowHeight
            } else if (currentGravity == Gravity.TOP || currentGravity == Gravity.BOTTOM) {
                offsetX -= arrowHeight
            }
        }
        // Example for LEFT with centring: content 200x60, anchor height 100 and offsetX/offsetY 0
        // give [-200, 20]; with 16px container padding on every side and measured size 232x92, the
        // result is [-216, 4].
        when (GravityUtils.normalize(gravity)) {
            Gravity.LEFT -> {
                val top = if (adjustGravityToContent) (anchorHeight - contentHeight) / 2 else 0
                offsets[0] = offsetX - contentWidth
                offsets[1] = offsetY + top
            }
            Gravity.RIGHT -> {
                val top = if (adjustGravityToContent) (anchorHeight - contentHeight) / 2 else 0
                offsets[0] = offsetX + anchorWidth
                offsets[1] = offsetY + top
            }
            Gravity.TOP -> {
                val start = if (adjustGravityToContent) (anchorWidth - contentWidth) / 2 else 0
                offsets[0] = offsetX + start
                offsets[1] = -contentHeight + offsetY
            }
            Gravity.BOTTOM -> {
                val start = if (adjustGravityToContent) (anchorWidth - contentWidth) / 2 else 0
                offsets[0] = offsetX + start
                offsets[1] = offsetY + anchorHeight
            }
        }
        // Gravities other than the four sides leave the offsets at [0, 0] before this padding
        // shift.
        if (appliedPadding != null) {
            offsets[0] -= appliedPadding.left
            offsets[1] -= appliedPadding.top
        }
        return offsets
    }

    /**
     * Runs only when the feature flags allow it; it stores the anchor, its screen position and the
     * offsets, then registers a breakpoint listener that closes the bubble if the anchor has moved
     * after a window size breakpoint change.
     */
    fun recordAnchor(xoff: Int, anchor: View?, yoff: Int) {
        if ((!DuxFeatures.ENABLE_ISSUE_FIX && !DuxFeatures.ENABLE_ISSUE_COLLECT) || !DuxFeatures.ENABLE_CLASS_HOOK) return
        this.anchorView = anchor
        val anchorLocation = IntArray(2)
        if (anchor != null) {
            ViewUtils.getLocationOnScreen(anchor, anchorLocation)
        }
        this.anchorLocation = anchorLocation
        this.anchorOffset = intArrayOf(xoff, yoff)
        // For this anchor, the stored location is replaced by that of a sibling guide view; if the
        // guide is missing, the method returns before registering the breakpoint listener.
        if (anchor != null && anchor.id == R.id.iv_top_add) {
            val item = anchor.parent as View
            val guide = ViewUtils.findViewById(R.id.guide_anchor, item) ?: return
            ViewUtils.getLocationOnScreen(guide, anchorLocation)
            this.anchorTop = anchorLocation[1]
        }
        val config = BreakPointConfig(activity as? LifecycleOwner)
        config.setOrientation(orientation)
        // Each call stores a new observer in breakPointObserver; onDestroy unregisters whichever
        // one is stored when it runs.
        this.breakPointObserver = DuxWindowAdaptManager.addBreakPointChangeListener(config) {
            val view = anchorView
            val oldLocation = this.anchorLocation
            if (view != null && oldLocation != null && isShowing) {
                val newLocation = IntArray(2)
                ViewUtils.getLocationOnScreen(view, newLocation)
                // 断点变化后锚点位置改变则关闭气泡
                if (!newLocation.contentEquals(oldLocation)) {
                    // Uses the animated dismiss, so a move detected during a hide is ignored by
                    // the isTransitioning guard.
                    dismiss()
                }
            }
        }
    }

    /**
     * Pivots at the arrow's position so scaling grows from, or shrinks toward, the anchor; show
     * fades in over 90ms and springs scale from 0.5 to 1 over 420ms, while hide fades and scales
     * from 1 to 0.8 over 120ms.
     */
    private fun animateBubble(show: Boolean) {
        val bubbleView = popoverLayout
        if (!show) {
            isTransitioning = true
        }
        animatorSet = AnimatorSet()
        val pivotX: Float
        val pivotY: Float
        // bubbleOffset gives the arrow's distance along the edge; the pivot sits on the edge that
        // faces the anchor, e.g. the bottom edge for TOP.
        when (GravityUtils.normalize(gravity)) {
            Gravity.TOP -> {
                pivotX = bubbleView.x + popoverLayout.bubbleOffset
                pivotY = bubbleView.y + bubbleView.measuredHeight
            }
            Gravity.BOTTOM -> {
                pivotX = bubbleView.x + popoverLayout.bubbleOffset
                pivotY = bubbleView.y
            }
            Gravity.LEFT -> {
                pivotX = bubbleView.x + bubbleView.measuredWidth
                pivotY = bubbleView.y + popoverLayout.bubbleOffset
            }
            Gravity.RIGHT -> {
                pivotX = bubbleView.x
                pivotY = bubbleView.y + popoverLayout.bubbleOffset
            }
            else -> {
                pivotX = 0f
                pivotY = 0f
            }
        }
        bubbleView.pivotY = pivotY
        bubbleView.pivotX = pivotX

        // Without fading, the change is immediate; on hide the dismiss listener and onDestroy run
        // right away, while with fading the listener is handed this popover instead.
        if (fadeInOut) {
            val outXInterpolator = PathInterpolatorCompat.create(0.0F, 0.0F, 1.0F, 1.0F)
            val inXInterpolator = PathInterpolatorCompat.create(0.3F, 0.0F, 0.9F, 0.6F)
            val alpha = ObjectAnimator.ofFloat(bubbleView, "alpha", if (show) 0f else 1f, if (show) 1f else 0f)
            alpha.interpolator = if (!show) inXInterpolator else outXInterpolator
            alpha.duration = if (show) 90L else 120L
            // The spring interpolator gives the overshooting grow on show; the hide reuses the
            // path curve built for fading out.
            val transX = ObjectAnimator.ofFloat(bubbleView, "scaleX", if (show) 0.5f else 1f, if (show) 1f else 0.8f)
            transX.interpolator = if (show) SpringInterpolator(0.61f) else inXInterpolator
            transX.duration = if (show) 420L else 120L
            val transY = ObjectAnimator.ofFloat(bubbleView, "scaleY", if (show) 0.5f else 1f, if (show) 1f else 0.8f)
            transY.interpolator = if (show) SpringInterpolator(0.61f) else inXInterpolator
            transY.duration = if (show) 420L else 120L
            // Made visible even for a hide, because setBubbleContent starts the layout as GONE and
            // the animation must be seen.
            bubbleView.visibility = View.VISIBLE
            val showAnimator = customShowAnimator
            val hideAnimator = customHideAnimator
            // A custom animator replaces the whole default set for that direction; the default
            // scale and fade animators are then built but never played.
            if (show && showAnimator != null) {
                animatorSet?.play(showAnimator)
            }else if (!show && hideAnimator != null) {
                animatorSet?.play(hideAnimator)
            }else{
                animatorSet?.play(transX)?.with(transY)?.with(alpha)
            }
            animatorSet?.let {
                AnimatorHelper.addListener(it, BubbleAnimatorListener(show, bubbleView, this))
            }

            // This interpolator applies to every child of the set, so it replaces the spring
            // curves on show.
            if (needOverShoot && show) {
                animatorSet?.interpolator = OvershootInterpolator(1.0f)
            }
            animatorSet?.start()
        } else {
            // Resets scale and alpha, which a previous animated hide may have left at 0.8 and 0.
            if (show) {
                bubbleView.scaleX = 1f
                bubbleView.scaleY = 1f
                bubbleView.alpha = 1f
                bubbleView.visibility = View.VISIBLE
            } else {
                bubbleView.visibility = View.GONE
                dismissListener?.bubbleDismiss()
                onDestroy()
            }
        }
    }

    /**
     * Creates a new DuxPopoverLayout on every call, so calling it again replaces popoverLayout and
     * the content view; the layout stays GONE until animateBubble shows it.
     */
    fun setBubbleContent(view: View) {
        popoverLayout = DuxPopoverLayout(activity)
        popoverLayout.setBackgroundColor(Color.TRANSPARENT)
        popoverLayout.setCornerRadius(this.cornerRadius)
        popoverLayout.addView(view)
        popoverLayout.gravity = Gravity.CENTER
        val bubbleLayoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        ViewUtils.setLayoutParams(popoverLayout, bubbleLayoutParams)
        // Hidden until animateBubble(true), or the non-fade show branch, makes it visible.
        popoverLayout.visibility = View.GONE
        if (bgColor != 0) {
            popoverLayout.setMBgColor(bgColor)
        }
        popoverLayout.setMNeedArrow(needArrow)
        popoverLayout.setMNeedBg(needBg)
        popoverLayout.setMNeedShadow(needShadow)
        popoverLayout.setMSingleDrawSign(false)
        popoverLayout.setClearBitmapCacheEnabled(false)
        popoverLayout.setClearCacheBitmapSizeChanged(false)
        popoverLayout.shadowConfig.color = shadowColor
        // shadowDx, shadowDy 如果为空则不设置
        shadowDx?.let {
            popoverLayout.shadowConfig.dx = it
        }
        shadowDy?.let {
            popoverLayout.shadowConfig.dy = it
        }
        // A tap runs the click listener and then closes with animation, unless onClickMaintain
        // keeps the bubble open.
        if (layoutClickable) {
            popoverLayout.isClickable = true
            ViewUtils.setOnClickListener(popoverLayout, View.OnClickListener {
                clickListener?.clickBubble()
                if (!onClickMaintain) {
                    dismiss()
                }
            })
        } else {
            popoverLayout.isClickable = false
        }

        // 如果配置了contentPaddingRect，创建PopoverTouchContainer包装bubbleLayout
        if (contentPaddingRect != null) {
            // 配置bubbleLayout参与扩展热区判定
            popoverLayout.setExpandedHitAreaEnabled(true)

            // The container becomes the window content and owns the padding; the layout inside it
            // takes part in the extended hit area, and taps there count as bubble clicks only when
            // that option is enabled.
            val touchContainer = PopoverTouchContainer(activity)
            touchContainer.setBubbleView(popoverLayout)
            touchContainer.setExtendedHitAreaClickEnabled(extendedHitAreaClickEnabled)
            contentPaddingRect?.let {
                touchContainer.setPadding(it.left, it.top, it.right, it.bottom)
            }
            this.contentView = touchContainer
        } else {
            // Measured right away so the size getters have values before the first show.
            this.contentView = popoverLayout
            contentView.measure(View.MeasureSpec.AT_MOST, View.MeasureSpec.AT_MOST)
        }

        // On API 29+ with elevation shadow requested, the window elevation replaces the layout's
        // drawn shadow, so needShadow and shadowRadius are cleared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && showElevationShadow) {
            popoverLayout.updateSize(popoverLayout.mWidth, popoverLayout.mHeight)
            this.elevation = 50f
            this.needShadow = false
            this.shadowRadius = 0f
            contentView.outlineProvider = object : ViewOutlineProvider() {
                // Rounded rectangle over the content view's full bounds, using the configured
                // corner radius, which shapes the elevation shadow.
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
                }
            }
            contentView.outlineSpotShadowColor = ViewUtils.parseColor("#8C000000")
            // Clips to the outline only when the layout itself is the content view; with a padded
            // container, nothing is clipped.
            if (contentPaddingRect == null) {
                contentView.clipToOutline = true
            } else {
                contentView.clipToOutline = false
            }
        }
    }

    /**
     * Called by the non-fade hide path before onDestroy.
     */
    interface OnBubbleDismissListener { fun bubbleDismiss() }

    interface OnBubbleClickListener { fun clickBubble() }

    interface OnBubbleShowListener { fun bubbleShow() }
}
