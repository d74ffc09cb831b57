package X

import android.view.Window
import androidx.fragment.app.Fragment

/** Frame-rate monitoring of a page's window; the monitor is outside code, so binding does nothing. */
object FpsMonitorFactory2 {
    @JvmStatic
    fun bind(fragment: Fragment, window: Window, pageName: String?) {
    }
}
