/*
 * A button that centers its text together with its end-side compound drawable. Gravity pushes the
 * content to the end, and onDraw shifts the canvas back by half the spare width.
 */
package com.bytedance.dux.filter

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity

import androidx.appcompat.widget.AppCompatButton

open class DrawableCenterButton constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : AppCompatButton(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.END
    }

    public final override fun onDraw(canvas: Canvas) {
        val drawable = compoundDrawables[2]
        if (drawable != null) {
            val drawableWidth = drawable.intrinsicWidth
            val textWidth = paint.measureText(text.toString())
            val drawablePadding = compoundDrawablePadding

            val totalWidth = textWidth + drawableWidth + drawablePadding + paddingLeft + paddingRight
            if (totalWidth <= measuredWidth) {
                // This value is never positive here, so the shift is to the left. With a width of
                // 300 and content of 200 it is -50, which centers the content. Content wider than
                // the button gets no shift.
                val deltaX = (totalWidth - measuredWidth) / 2
                canvas.translate(deltaX, 0f)
            }
        }
        
        super.onDraw(canvas)
    }
}
