/*
 * Builds one full-width, fixed-height row of the danmaku detail panel, with a title, an icon and a
 * tail slot that is an arrow, a switch or a custom container. Child views are looked up lazily and
 * exposed through getters so callers can fill or toggle them. Each row decides its own bottom
 * divider while it is measured.
 */
package com.ss.android.ugc.aweme.feed.danmaku.ui.detail.common

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bytedance.dux.duxswitch.DuxSwitch
import com.bytedance.dux.image.DuxImageView
import com.bytedance.lighten.core.Lighten
import com.bytedance.lighten.core.LightenImageRequestBuilder
import com.ss.android.ugc.aweme.feed.desc.utils.lazyView
import com.ss.android.ugc.lifeservices.R

open class DanmakuDetailPanelCommonItemView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val titleText by lazyView { findViewById<TextView>(R.id.d6p) }
    private val iconImage by lazyView { findViewById<DuxImageView>(R.id.d_1) }
    private val arrowTailImage by lazyView { findViewById<View>(R.id.tv) }
    private val switchTail by lazyView { findViewById<DuxSwitch>(R.id.b5t) }
    private val customTailContainer by lazyView { findViewById<FrameLayout>(R.id.not) }
    private val bottomDivider by lazyView { findViewById<View>(R.id.cjb) }
    private val titleHint by lazyView { findViewById<ImageView>(R.id.d6t) }

    var enableClickEffect = true

    init {
        inflate(context, 2131560743, this)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            defaultHeight
        )

        // Generates an id only when the row has none, so an id given from attrs is kept.
        if (id == View.NO_ID) {
            id = generateViewId()
        }

        // Makes the row clickable and draws a pressed ripple as a foreground over its current
        // background.
        if (enableClickEffect) {
            setClickable(true)
            foreground = RippleDrawable(
                ColorStateList.valueOf(Color.parseColor("#0D161823")),
                background,
                null
            )
        }

        titleText?.run {
            typeface = Typeface.create("sans-serif", Typeface.NORMAL)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f)
        }
    }

    companion object {
        /**
         * Converts 56dp with the system display metrics, so at density 3.0 it is 168 px. It is
         * computed once and shared by all rows.
         */
        val defaultHeight by lazy {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                56f,
                Resources.getSystem().displayMetrics
            ).toInt()
        }

        /**
         * Builds an image request for the drawable resource, targets the row's icon view and then
         * starts the load with display().
         */
        fun loadIcon(view: DanmakuDetailPanelCommonItemView, iconDrawable: Int) {
            val builder: LightenImageRequestBuilder = Lighten.load(iconDrawable)
            builder.intoImageView(view.getIconImageView())
            builder.display()
        }
    }

    fun getTitleTextView() = titleText

    fun getIconImageView() = iconImage

    fun getArrowTailImageView() = arrowTailImage

    fun getSwitchTail() = switchTail

    fun getCustomTailContainer() = customTailContainer

    fun getBottomDivider() = bottomDivider

    fun getTitleHintView() = titleHint

    /**
     * Restores the default tail: arrow shown, switch and custom container hidden.
     */
    fun resetTailViews() {
        getArrowTailImageView()?.setVisibility(View.VISIBLE)
        getSwitchTail()?.setVisibility(View.GONE)
        getCustomTailContainer()?.setVisibility(View.GONE)
    }

    fun setTitle(title: String) {
        getTitleTextView()?.setText(title)
    }

    fun setDividerVisibility(visibility: Int) {
        // The second operand makes the setVisibility call and runs only when the current
        // visibility differs. Nothing follows the return, so the value is applied only when it
        // changed and the divider exists.
        if (getBottomDivider()?.visibility == visibility || getBottomDivider()?.setVisibility(visibility) == null) {
            return
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val parent = parent as? ViewGroup ?: return
        val parentChildCount = parent.childCount
        when {
            // The divider is hidden on a lone row or on the parent's last child and shown
            // otherwise. With three rows, the first two show it and the third hides it.
            parentChildCount <= 1 || this == parent.getChildAt(parentChildCount - 1) -> {
                setDividerVisibility(GONE)
            }
            else -> {
                setDividerVisibility(VISIBLE)
            }
        }
    }
}
