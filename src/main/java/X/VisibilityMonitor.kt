package X

import android.os.Handler
import android.os.Looper
import android.view.ViewTreeObserver

/**
 * Watches a page's view tree through [listener] (added and removed by the page). No first-commit
 * file shows what it reports, so its listener does nothing.
 */
class VisibilityMonitor(val viewTreeObserver: ViewTreeObserver) {
    val handler: Handler = Handler(Looper.getMainLooper())
    val listener: ViewTreeObserver.OnGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { }
}
