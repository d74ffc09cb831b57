package common

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView

/**
 * The subscribe panels' light styling, applied when a panel does not follow the day/night theme.
 * The only light colour the panels show is the dark text #161823 (the success panel's description
 * takes it at 60%), so titles and outline buttons take that colour at full strength; a big title is
 * also bold. No other look (sizes, borders) is shown anywhere.
 */
object ButtonStyler {
    private val LIGHT_TEXT = Color.parseColor("#FF161823")

    @JvmStatic
    fun applyBigTitleStyle(title: TextView) {
        title.setTextColor(LIGHT_TEXT)
        title.setTypeface(title.typeface, Typeface.BOLD)
    }

    @JvmStatic
    fun styleTitle(title: TextView) = applyBigTitleStyle(title)

    @JvmStatic
    fun styleAsOutlineButton(button: TextView) {
        button.setTextColor(LIGHT_TEXT)
    }

    @JvmStatic
    fun styleButton(button: TextView) = styleAsOutlineButton(button)
}
