package X

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import kotlin.math.roundToInt

/** Sizes of the long-press panel header's avatar, text and close button (px from dp). */
object AvatarLayoutHelper {
    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, ViewUtils2.getSystemResources().displayMetrics).roundToInt()

    /** The close button's size in the default layout. */
    val defaultSize: Int
        get() = dp(16f)

    /** How far the close button's touch area reaches past it. */
    val touchBorder: Int
        get() = dp(8f)

    /** The close button's size in the enlarged layout. */
    fun scaledSize(): Int = dp(20f)

    /** The text size (sp) in the default layout. */
    fun defaultTextSize(): Int = 14

    /** The text size (sp) in the enlarged layout. */
    fun scaledTextSize(): Int = 15

    /** Sets the view's layout width and height in px; a size left null is not changed. */
    fun updateSize(view: View?, width: Int? = null, height: Int? = width) {
        val params = view?.layoutParams ?: return
        if (width != null) params.width = width
        if (height != null) params.height = height
        view.layoutParams = params
    }

    /** Sets the text size in sp. */
    fun setTextSize(textView: TextView?, size: Float) {
        textView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }
}
