package X

import android.util.TypedValue
import android.widget.TextView

/** Text sizes of the POI pages' views. */
object TextSizeUtils {

    /** Sets [view]'s text to [sizeSp] scaled pixels; a null view is left alone. */
    @JvmStatic
    fun applyTextSize(view: TextView?, sizeSp: Float) {
        view?.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
    }

    /** Sets [view]'s text to [sizeSp] scaled pixels, as [applyTextSize]. */
    @JvmStatic
    fun setTextSize(view: TextView?, sizeSp: Float) = applyTextSize(view, sizeSp)
}
