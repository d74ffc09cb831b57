/*
 * Inflates the dialog's content text and divider into this layout, fixes the line height of the
 * content, and caps the text size when largeFont is set.
 */
package com.bytedance.dux.dialog.alert.view

import support.ViewUtils2

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.bytedance.dux.largefont.limitTextSize
import com.bytedance.dux.text.DuxTextView
import com.ss.android.ugc.lifeservices.R

import kotlin.math.roundToInt

class DialogMultiTextView(context: Context, attrs: AttributeSet? = null, largeFont: Boolean = false) : ConstraintLayout(context, attrs) {
    val contentTextView: DuxTextView
    val dividerView: View

    init {
        inflate(context, 2131560521, this)
        contentTextView = ViewUtils2.findViewById(R.id.tv_content, this) as DuxTextView

        // The 19.6 sp value is converted with the system display metrics, so it follows the font
        // scale. At density 2 and scale 1 it gives 39.2, rounded to 39 px.
        contentTextView.setLineHeight(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 19.6f,
            ViewUtils2.getSystemResources().displayMetrics).roundToInt())
        // The non-null assertion makes construction fail if the inflated layout has no such
        // divider.
        dividerView = ViewUtils2.findViewById(R.id.fy0, this)!!

        if (largeFont) {
            contentTextView.limitTextSize(14F)
        }
    }
}
