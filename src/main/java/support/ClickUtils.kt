package support

import android.view.View

/** Click helpers of the Dito page's observers. */
object ClickUtils {

    /** Makes the view clickable and hands its clicks to the listener. */
    @JvmStatic
    fun setOnClickListener(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }
}
