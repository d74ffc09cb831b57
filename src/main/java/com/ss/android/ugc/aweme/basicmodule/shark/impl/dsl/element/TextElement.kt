/*
 * Builds a TextView and maps this element's string-keyed attributes onto it: text, a solid or
 * gradient color, font size, weight, alignment, decoration flags, ellipsizing and line clamping.
 * applyProperty runs the base property pass first and then each attribute in turn. A missing
 * attribute either falls back to a default or leaves the view's current setting alone.
 */
package com.ss.android.ugc.aweme.basicmodule.shark.impl.dsl.element

import common.BackgroundColor
import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.ss.android.ugc.aweme.basicmodule.shark.api.model.ViewElement

class TextElement : ViewElement() {
    override fun createViewInternal(context: Context): View {
        return TextView(context)
    }

    override fun applyProperty(view: View) {
        val textView = view as TextView
        // The base pass runs first, so any setting below that touches the same view property
        // overrides what the base class set.
        super.applyProperty(textView)
        textView.text = getAttribute<String>("text")
        getAttribute<BackgroundColor>("color")?.let {
            if (it.isGradient) {
                val width = mWidth
                // A gradient runs horizontally from x=0 to mWidth, and the new shader is stored
                // back on the color object, so later calls reuse it instead of building another.
                val shader =
                    it.shader ?: LinearGradient(
                        0f,
                        0f,
                        width,
                        0f,
                        intArrayOf(it.startColor, it.endColor),
                        null,
                        Shader.TileMode.CLAMP
                    ).apply {
                        it.shader = this
                    }
                // A shader on the paint takes over from the paint's color when the text is drawn,
                // so no text color is set in this branch.
                textView.paint.shader = shader
            } else {
                textView.setTextColor(it.startColor)
            }
        }
        getAttribute<Float>("font-size")?.let {
            textView.textSize = it
        }
        val typeface = textView.typeface
        // A missing weight falls back to Typeface.NORMAL, and the number is passed as a style int
        // while the current typeface family is kept.
        val fontWeight = getAttribute<Number>("font-weight") ?: Typeface.NORMAL
        textView.setTypeface(typeface,fontWeight.toInt())
        val textAlign = getAttribute<Number>("text-align") ?: View.TEXT_ALIGNMENT_TEXT_START
        textView.textAlignment = textAlign.toInt()
        textView.gravity = Gravity.CENTER_VERTICAL
        textView.includeFontPadding = false
        getAttribute<Int>("text-decoration")?.let {
            textView.paintFlags = it
        }
        // Elvis binds tighter than is and ==, so any TruncateAt value gives END, and a missing
        // value or the string "null" clears ellipsizing; any other value leaves the current
        // ellipsize untouched.
        if (getAttribute<Any>("text-overflow") ?: "null" is TextUtils.TruncateAt) {
            textView.ellipsize = TextUtils.TruncateAt.END
        } else if (getAttribute<Any>("text-overflow") ?: "null" == "null") {
            textView.ellipsize = null
        }
        val textLineLimit = getAttribute<Number>("text-line-clamp") ?: 0
        // Only values above 1 set maxLines: a clamp of 3 gives maxLines 3, while a missing clamp,
        // 0 or 1 all make the view single-line.
        if (textLineLimit.toInt() > 1) {
            textView.maxLines = (getAttribute<Number>("text-line-clamp") ?: 0).toInt()
        } else {
            textView.setSingleLine()
        }
    }
}
