/*
 * Builds a text-plus-icon row for alert dialogs by inflating its layout into itself, then sizing
 * the title and icon for large-font display. A token from LargeFontToken, when there is one, sets
 * exact sizes. Only when no token exists does the largeFont flag fall back to the limit helpers,
 * which cap text at 14 and the icon at 12 by 12.
 */
package com.bytedance.dux.dialog.alert.view

import support.LargeFontToken
import support.ViewUtils2

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bytedance.dux.largefont.limitLayout
import com.bytedance.dux.largefont.limitTextSize
import com.ss.android.ugc.lifeservices.R

import kotlin.math.roundToInt

class DialogEntranceView(context: Context, attrs: AttributeSet? = null, largeFont: Boolean = false) : ConstraintLayout(context, attrs) {
    val textView: TextView
    val imageView: ImageView

    init {
        // Read before inflation. A null result means no token-driven sizing, which leaves only the
        // largeFont fallback below.
        val display = LargeFontToken.currentToken(largeFont)
        inflate(context, 2131560520, this)
        textView = ViewUtils2.findViewById(2131380774, this) as TextView
        imageView = ViewUtils2.findViewById(R.id.icon, this) as ImageView

        if (display != null) {
            display.titleTextSize()?.let {
                // DIP units are not multiplied by the user's font scale, so the token's size stays
                // the same whatever the system font setting.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, it)
            }
            display.iconSize()?.let {
                val layoutParams = imageView.layoutParams as ViewGroup.LayoutParams
                // One dp value is used for both sides, so the icon stays square. For example, 20
                // dp at density 3 becomes 60 px.
                layoutParams.width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, it.toFloat(),
                    ViewUtils2.getSystemResources().displayMetrics).roundToInt()
                layoutParams.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, it.toFloat(),
                    ViewUtils2.getSystemResources().displayMetrics).roundToInt()
                ViewUtils2.setLayoutParams(imageView, layoutParams)
            }
        } else if (largeFont) {
            textView.limitTextSize(14F)
            imageView.limitLayout(12, 12)
        }
    }
}
