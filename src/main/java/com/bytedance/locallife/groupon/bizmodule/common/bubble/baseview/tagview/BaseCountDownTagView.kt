/*
 * Shows a single-line tag that counts down to a TagDesc end time as HH:MM:SS and hides itself
 * through the callback when time runs out. bindData stores the data and styles the text. Attaching
 * to a window starts the countdown, and only when the provider and the data are already set. After
 * that, tick from the CountDownProvider refreshes the text, and detaching unregisters the
 * listener.
 */
package com.bytedance.locallife.groupon.bizmodule.common.bubble.baseview.tagview

import shared.CountDownListener
import shared.CountDownProvider
import shared.TagColorUtils
import shared.TagView
import shared.TagViewCallback
import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup
import com.bytedance.dux.text.DuxTextView
import com.bytedance.dux.tools.dp2px
import com.bytedance.locallife.groupon.struct.bubble.model.TagDesc

abstract class BaseCountDownTagView(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
) : DuxTextView(context, attrs, defStyle), TagView, CountDownListener {

    /**
     * Set from outside. The listener is registered on attach and removed on detach, or when tick
     * finds the time has passed.
     */
    private var countDownProvider: CountDownProvider? = null
    private var tagViewCallback: TagViewCallback? = null
    /**
     * Null until bindData runs, and while it is null both attach and tick do nothing.
     */
    private var rawData: TagDesc? = null

    abstract fun getDefaultTextColorArgb(): String

    abstract fun getDefaultFontSize(): Float

    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownProvider?.removeListener(this)
    }

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        rawData?.let {
            // endTime() is in seconds, so it is scaled to milliseconds to give the remaining time
            // against the current clock.
            val endTime = it.endTime() * 1000L - System.currentTimeMillis()
            // If the end time has already passed, the view shows zeros and is hidden, and it never
            // registers for ticks.
            if (endTime <= 0) {
                tagViewCallback?.onHidden(this)
                text = String.format(
                    "%02d:%02d:%02d",
                    0, 0, 0
                )
            } else {
                // For example, 3,725,000 ms shows as 01:02:05. Hours do not wrap, so 100 hours or
                // more print three digits.
                text = String.format(
                    "%02d:%02d:%02d",
                    endTime / 1000 / 3600,
                    endTime / 1000 / 60 % 60,
                    endTime / 1000 % 60,
                )
                // The provider is given the absolute end time in milliseconds, not the remaining
                // time.
                countDownProvider?.listenInActive(it.endTime() * 1000L, this)
            }
        }
    }

    //倒计时结束的回调
    final override fun onFinish() {
        tagViewCallback?.onHidden(this)
    }

    //刷新倒计时
    final override fun tick() {
        rawData?.let {
            val endTime = it.endTime() * 1000L - System.currentTimeMillis()
            if (endTime > 0) {
                text = String.format(
                    "%02d:%02d:%02d",
                    endTime / 1000 / 3600,
                    endTime / 1000 / 60 % 60,
                    endTime / 1000 % 60,
                )
            } else {
                // The view unregisters before hiding, so no more ticks arrive after expiry.
                countDownProvider?.removeListener(this)
                tagViewCallback?.onHidden(this)
            }
        }
    }

    override fun setCountDownProvider(countDownProvider: CountDownProvider?) {
        this.countDownProvider = countDownProvider
    }

    override fun setTagViewCallback(tagViewCallback: TagViewCallback) {
        this.tagViewCallback = tagViewCallback
    }

    final override fun bindData(data: TagDesc) {
        rawData = data
        maxLines = 1
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.END
        // The color comes from bgColor, falling back to the subclass default. A null result keeps
        // the current text color.
        val color = TagColorUtils.getTextColorFromString(
            data.bgColor(),
            getDefaultTextColorArgb()
        )
        color?.let {
            setTextColor(color)
        }

        // A fontSize of zero or less falls back to the subclass default.
        textSize = if (data.fontSize() > 0) data.fontSize()
            .toFloat() else getDefaultFontSize()
        if (data.fontFamily() != null) {
            typeface = Typeface.create(data.fontFamily(), Typeface.NORMAL)
            // From Android P the exact weight is applied. Older versions only switch to bold at
            // weight 500 or more, so 400 stays normal.
            if (data.fontWeight() >= 1) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    typeface = Typeface.create(typeface, data.fontWeight(), false)
                } else {
                    if (data.fontWeight() >= 500) {
                        typeface = Typeface.create(typeface, Typeface.BOLD)
                    }
                }
            }
        }

        // This fresh Paint has only the text size set, and it measures the widest fixed-format
        // value.
        val paint = Paint().apply {
            textSize = this@BaseCountDownTagView.textSize
        }
        // The extra pixel is added so the width is not too small after rounding down by toInt.
        minWidth = (paint.measureText("00:00:00") + 1).toInt()
    }

    final override fun attachToGroup(group: ViewGroup, data: TagDesc) {
        val layoutParams =
            ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                // Margins from the data are in dp and are converted to pixels.
                marginStart = data.marginLeft().dp2px()
                marginEnd = data.marginRight().dp2px()
            }
        group.addView(this, layoutParams)
    }
}
