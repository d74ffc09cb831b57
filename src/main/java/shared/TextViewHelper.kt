package shared

import android.text.TextUtils
import android.widget.TextView

/** Text-view helpers of the notice rows. */
object TextViewHelper {
    /** Sets an action label up as the rows show it: one line, cut at the end when too long. */
    @JvmStatic
    fun apply(view: TextView?) {
        view ?: return
        view.setSingleLine(true)
        view.ellipsize = TextUtils.TruncateAt.END
    }
}
