package X

import android.app.Dialog
import java.util.Collections
import java.util.WeakHashMap

/**
 * Keeps the dialogs that have been shown, each with the time it last showed, so that the app can
 * tell which dialogs are up. Dialogs are held weakly.
 */
object DialogTracker {

    private val shown: MutableMap<Dialog, Long> = Collections.synchronizedMap(WeakHashMap())

    @JvmStatic fun track(dialog: Dialog) {
        shown[dialog] = System.currentTimeMillis()
    }

    @JvmStatic fun onShow(dialog: Dialog) = track(dialog)

    @JvmStatic fun traceDialog(dialog: Dialog) = track(dialog)

    /** The dialogs tracked so far that are still showing. */
    @JvmStatic fun showingDialogs(): List<Dialog> = synchronized(shown) { shown.keys.filter { it.isShowing } }

    /** When the dialog last showed, or 0 when it never did. */
    @JvmStatic fun lastShowTime(dialog: Dialog): Long = shown[dialog] ?: 0L
}
