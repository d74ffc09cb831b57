package X

import android.app.Activity
import android.graphics.Color

/** How one FeelGood survey is asked: on which activity, with a loading view or not, its colours. */
class FeelGoodConfig(private val activity: Activity?, @JvmField val needLoading: Boolean) {
    @JvmField
    var backgroundColor: Int = Color.TRANSPARENT

    /** The survey's background colour, as a page names it. */
    var bgColor: Int
        get() = backgroundColor
        set(value) {
            backgroundColor = value
        }

    /** Extra user fields sent with the report. */
    @JvmField
    var extraParams: Map<String, String>? = null

    fun getActivity(): Activity? = activity
}
