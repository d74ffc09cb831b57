/*
 * Shows an in-app notification banner as a PopupWindow at the top of the screen, sliding it down
 * on show and up on hide. Builder inflates the banner body and hands it to a new DuxPush, which
 * puts it inside its NotificationLabel and copies over the click, dismiss and status-bar settings.
 * CurrentPushHolder tracks the push on screen: show replaces that push unless it is blocked, and
 * hide clears it. Inside an Activity, show sets the window to fullscreen to hide the status bar,
 * and showStatusBar undoes this only if this push hid it.
 */
package com.bytedance.dux.push

import support.ActionBackground
import support.BreakPointCallback
import support.CurrentPushHolder
import support.DismissCallback
import support.HideEndListener
import support.IconLayoutListener
import support.LabelListener
import support.LeftViewLayoutListener
import support.NoPadAdaptLambda
import support.PadAdaptLambda
import support.ViewAttachListener
import support.ViewClickAdapter
import support.ViewPostHelper
import support.ViewUtils2

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.bytedance.dux.common.DuxConfig
import com.bytedance.dux.common.PadAdaptScene
import com.bytedance.dux.tools.getScreenWidth
import com.bytedance.dux.window.DuxWindowAdaptManager
import com.bytedance.dux.window.bean.BreakPointConfig
import com.bytedance.dux.window.bean.BreakPointUpdate
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2
import com.ss.android.ugc.lifeservices.R

import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt

/**
 * 通知 - push
 */
class DuxPush(var context: Context) {

    val contentView: FrameLayout
    val label: NotificationLabel
    val popupWindow: PopupWindow

    /**
     * Called on a click on the label, before the optional auto-hide.
     */
    var actionClickListener: View.OnClickListener? = null
    val dismissListeners = ArrayList<PopupWindow.OnDismissListener>()
    var dismissable = true
    /**
     * show() refuses to replace a current push whose value here is not 1. build() sets it to 1.
     */
    var actionType = 1
    var statusBarEnabled = true
    /**
     * Set by show() only when setting fullscreen succeeded, so showStatusBar clears the flag only
     * on a window this push changed.
     */
    var statusBarHidden = false

    /**
     * Holds the observer returned when init registers contentView for break-point updates handled
     * by BreakPointCallback.
     */
    val breakPointObserver: Observer<BreakPointUpdate>

    init {
        contentView = LayoutInflater.from(context).inflate(2131560526, null) as FrameLayout
        label = ViewUtils2.findViewById(R.id.hfr, contentView) as NotificationLabel
        label.setParent(contentView)

        // The width is the screen width capped at 556 dp, and the height is a fixed 130 dp. On a
        // 1080 px screen at density 3, 556 dp is 1668 px, so the width stays 1080 px.
        popupWindow = PopupWindow(
            contentView,
            Math.min(getScreenWidth(context), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 556f,
                ViewUtils2.getSystemResources().displayMetrics).roundToInt()),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 130f,
                ViewUtils2.getSystemResources().displayMetrics).roundToInt()
        )
        ViewUtils2.addListener(LabelListener(this), label.listeners)

        // A click anywhere on the label runs the caller's listener first, then hides the push only
        // if dismissable is true.
        ViewUtils2.setOnClickListener(label, View.OnClickListener {
            actionClickListener?.onClick(it)
            if (dismissable) {
                hide()
            }
        })
        popupWindow.setOnDismissListener(DismissCallback(this))

        // 初始化断点适配
        val config = BreakPointConfig(contentView)
        breakPointObserver = DuxWindowAdaptManager.observeBreakPoint(config, true, BreakPointCallback(this))
    }

    fun showStatusBar() {
        if (!statusBarEnabled) return
        // Only an Activity window is changed, and only if show() hid the bar earlier.
        if (context is Activity && statusBarHidden) {
            try {
                ViewUtils2.clearFlags((context as Activity).window, WindowManager.LayoutParams.FLAG_FULLSCREEN)
                statusBarHidden = false
            } catch (e: Exception) {
                // The exception is caught and its text is passed to CheckNpeV2.throwNpe2. In that
                // case statusBarHidden stays true.
                CheckNpeV2.throwNpe2("DuxPush", "showStatusBar:$e", 0, 0)
            }
        }
    }
    
    fun show() {
        val current = CurrentPushHolder.instance.current
        // A push on screen whose actionType is not 1 blocks this one. Otherwise the current push
        // is hidden and this one takes its place.
        if (current != null && current.actionType != 1) return
        CurrentPushHolder.instance.current?.hide()
        CurrentPushHolder.instance.current = this
        // Without an Activity there is no decor view, so a new, detached FrameLayout serves as the
        // anchor.
        val parent: View = if (context is Activity) {
            ViewUtils2.getDecorView((context as Activity).window)
        } else {
            FrameLayout(context)
        }

        if (statusBarEnabled && context is Activity) {
            try {
                ViewUtils2.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN, (context as Activity).window)
                statusBarHidden = true
            } catch (e: Exception) {
                CheckNpeV2.throwNpe2("DuxPush", "hideStatusBar:$e", 0, 0)
            }
        }
        // A y offset of -200 px places the window above its final spot. The animator below then
        // slides the content from -100 dp to 0 through translationY.
        ViewUtils2.showAtLocation(popupWindow, parent, Gravity.TOP, 0, -200) // 预显示
        val animator = ValueAnimator.ofInt(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -100f,
                ViewUtils2.getSystemResources().displayMetrics).roundToInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f,
                ViewUtils2.getSystemResources().displayMetrics).roundToInt()
        )
        animator.addUpdateListener {
            val height = it.animatedValue as Int
            contentView.translationY = height.toFloat()
        }
        ViewCompat.setFitsSystemWindows(popupWindow.contentView, false)
        animator.start()

    }

    fun hide() {
        // The holder is cleared only while the window is showing. Calling hide on a window that is
        // not showing leaves the holder unchanged.
        if (popupWindow.isShowing) {
            CurrentPushHolder.instance.current = null
        }
        val animator = ValueAnimator.ofInt(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f,
                ViewUtils2.getSystemResources().displayMetrics).roundToInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -100f,
                ViewUtils2.getSystemResources().displayMetrics).roundToInt()
        )
        // 变化动画的监听
        animator.addUpdateListener {
            val height = it.animatedValue as Int
            contentView.translationY = height.toFloat()
        }
        // The slide-up runs from 0 to -100 dp. What happens when it ends is left to
        // HideEndListener.
        ViewPostHelper.addEndListener(animator, HideEndListener(this))
        animator.start()
    }

    companion object {
        @JvmField
        val padAdaptAction: Lambda<*> =
            if (DuxConfig.isScenePadAdaptEnable(PadAdaptScene.PUSH)) PadAdaptLambda() else NoPadAdaptLambda()
    }

    /**
     * Collects the text, the icon or custom left view, the click handler and the action style.
     * build() creates a DuxPush with the body from buildLayout(false); buildLayout(true) returns
     * the same body wrapped in a white card.
     */
    class Builder(val context: Context) {

        private var title: CharSequence? = null
        private var subtitle: CharSequence? = null
        private var leftView: View? = null // 自定义View，icon无效
        private var icon: Drawable? = null
        private var mOnClickListener: View.OnClickListener? = null
        /**
         * Chooses the trailing element in buildLayout: 2 gives a text button, 1 gives an icon, and
         * any other value gives none. This is separate from the DuxPush actionType that build()
         * sets.
         */
        private var actionType = 0
        private var actionText: String = "" // 按钮
        private var actionBackground: ActionBackground? = null

        private var dismissable = true
        private val defaultActionType = 1
        private var statusBarEnabled = true
        companion object {
            /**
             * Each value is converted once with the system display metrics: a 16 dp side margin,
             * and 24 dp and 48 dp icon squares.
             */
            val defaultMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f,
                ViewUtils2.getSystemResources().displayMetrics).roundToInt()
            val smallIconSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f,
                ViewUtils2.getSystemResources().displayMetrics).roundToInt()
            val largeIconSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f,
                ViewUtils2.getSystemResources().displayMetrics).roundToInt()

        }

        /**
         * Both ids are resolved at once, so subtitleRes must name a valid string. To have no
         * subtitle, use the CharSequence overload.
         */
        fun setTitle(@StringRes titleRes: Int, @StringRes subtitleRes: Int): Builder {
            this.title = context.getString(titleRes)
            this.subtitle = context.getString(subtitleRes)
            return this
        }

        fun setTitle(title: CharSequence, subtitle: CharSequence? = null): Builder =
            apply {
                this.title = title
                this.subtitle = subtitle
            }

        fun loadDefaultIcon() {
            icon = ContextCompat.getDrawable(context, 2131240045)
        }

        /**
         * The block is wrapped in ViewClickAdapter and becomes the push's actionClickListener in
         * build().
         */
        fun setOnClickListener(block: (View) -> Unit) {
            this.mOnClickListener = ViewClickAdapter(block)
        }

        fun setLeftCustomView(leftView: View): Builder = apply {
            this.leftView = leftView
        }

        fun build(): DuxPush {
            val push = DuxPush(context)
            val customView = buildLayout(false)
            push.label.addView(customView,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            push.actionClickListener = mOnClickListener
            push.dismissable = dismissable
            // This is 1 whatever setActionType chose, because the Builder's own actionType only
            // shapes the layout.
            push.actionType = defaultActionType
            push.statusBarEnabled = statusBarEnabled
            return push
        }

        fun setActionType(actionType: Int): Builder =
            apply {
                this.actionType = actionType
            }

        fun setActionText(text: String) = apply {
            this.actionText = text
        }

        /**
         * Inflates the banner body, then fills the leading slot, the texts and the trailing
         * action. With asCard set, the body is placed in a CardView taken from a separate layout,
         * and the card is returned instead.
         */
        fun buildLayout(asCard: Boolean): View {
            var view: View = LayoutInflater.from(context).inflate(2131560529, null)
            val contentView = ViewUtils2.findViewById(2131366753, view) as ViewGroup
            val title = ViewUtils2.findViewById(R.id.h77, view) as TextView
            val subtitle = ViewUtils2.findViewById(R.id.hgl, view) as TextView
            val actionText = ViewUtils2.findViewById(R.id.lnt, view) as TextView
            val actionIcon = ViewUtils2.findViewById(R.id.ebq, view) as ImageView
            val leadGuideline = ViewUtils2.findViewById(2131367560, view) as Guideline

            // 左侧布局设置leftView的时候，icon不生效
            val customView = leftView
            // A custom left view takes precedence over the icon. Its width is known only after
            // layout, so LeftViewLayoutListener sets the guideline at that point.
            if (customView != null) {
                contentView.addView(customView,
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
                // 确定宽度之后才能获取leftView的width
                leftView?.let { ViewPostHelper.doOnLayout(it, LeftViewLayoutListener(this, leadGuideline)) }
            } else if (icon != null) {
                // If exactly one of title and subtitle is present, the result is 0, giving the 24
                // dp icon. If both are present, it is 1, giving the 48 dp icon. If both are null
                // or empty, it is also 1 and is rejected just below.
                val iconType = if (this@Builder.title.isNullOrEmpty() xor this@Builder.subtitle.isNullOrEmpty()) 0 else 1
                if (iconType == 1 && (this@Builder.title.isNullOrEmpty() || this@Builder.subtitle.isNullOrEmpty())) {
                    throw IllegalArgumentException("Push标题为null")
                }
                val size = if (iconType == 1) largeIconSize else smallIconSize
                val iconView = AppCompatImageView(context)
                iconView.setImageDrawable(icon)
                iconView.scaleType = ImageView.ScaleType.CENTER_INSIDE

                contentView.addView(iconView, FrameLayout.LayoutParams(size, size, Gravity.CENTER))
                ViewPostHelper.doOnLayout(iconView, IconLayoutListener(leadGuideline, size))
            } else {
                // With no leading element, the text starts at the 16 dp margin.
                leadGuideline.setGuidelineBegin(defaultMargin)
            }

            this@Builder.title?.let {
                title.text = it
            }
            val subtitleText = this@Builder.subtitle
            // Only null hides the subtitle. An empty string keeps it visible with no text.
            if (subtitleText != null) {
                subtitle.text = subtitleText
            } else {
                // 无副标题时隐藏副标题，标题与父布局底部对齐
                subtitle.visibility = View.GONE
                // bottomToBottom 0 is the parent id, so the title is anchored to the bottom with
                // an 18 dp margin.
                val lp = title.layoutParams as ConstraintLayout.LayoutParams
                lp.bottomToBottom = 0
                lp.bottomMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f,
                    ViewUtils2.getSystemResources().displayMetrics).roundToInt()
                ViewUtils2.setLayoutParams(title, lp)
            }
            when (actionType) {
                // Text-button style: the title and subtitle end at the action text so they do not
                // run under it. Clicks on the action text go to actionBackground when it is set.
                2 -> {
                    actionIcon.visibility = View.GONE
                    val titleLp = title.layoutParams as ConstraintLayout.LayoutParams
                    titleLp.endToStart = R.id.lnt
                    ViewUtils2.setLayoutParams(title, titleLp)
                    val subtitleLp = subtitle.layoutParams as ConstraintLayout.LayoutParams
                    subtitleLp.endToStart = R.id.lnt
                    ViewUtils2.setLayoutParams(subtitle, subtitleLp)
                    actionText.text = this@Builder.actionText
                    actionBackground?.let {
                        ViewUtils2.setOnClickListener(actionText, it)
                    }
                }
                // Icon style: only the action icon stays, and its clicks go to actionBackground
                // when it is set.
                1 -> {
                    actionText.visibility = View.GONE
                    actionBackground?.let {
                        ViewUtils2.setOnClickListener(actionIcon, it)
                    }
                }
                else -> {
                    // No trailing element: both action views are hidden and the title keeps a 16
                    // dp right margin.
                    actionText.visibility = View.GONE
                    actionIcon.visibility =  View.GONE
                    val lp = title.layoutParams as ViewGroup.MarginLayoutParams
                    lp.rightMargin = defaultMargin
                    ViewUtils2.setLayoutParams(title, lp)
                }
            }

            // ViewAttachListener is given the body and both action views.
            view.addOnAttachStateChangeListener(ViewAttachListener(view, actionText, actionIcon))
            if (asCard) {
                val cardView = ViewUtils2.findViewById(R.id.hfr,
                    LayoutInflater.from(context).inflate(2131560527, null)) as CardView
                // Gives the card an opaque white background.
                cardView.setCardBackgroundColor(0xFFFFFFFF.toInt())
                cardView.addView(view)
                view = cardView
            }

            return view
        }
    }

}
