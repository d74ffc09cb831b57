package X

import android.app.Dialog
import java.util.Collections
import java.util.WeakHashMap

/**
 * Keeps which dialogs report themselves as visible (on start and show) or hidden (on stop and
 * hide), so that the app can ask whether a dialog is covering the screen.
 */
object DialogVisibilityHelper {

    private val visible: MutableSet<Dialog> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))

    @JvmStatic fun updateVisibility(dialog: Dialog, isVisible: Boolean) {
        if (isVisible) visible.add(dialog) else visible.remove(dialog)
    }

    @JvmStatic fun onVisibilityChanged(dialog: Dialog, isVisible: Boolean) = updateVisibility(dialog, isVisible)

    @JvmStatic fun markShowing(dialog: Dialog, isVisible: Boolean) = updateVisibility(dialog, isVisible)

    @JvmStatic fun setShowing(dialog: Dialog, isVisible: Boolean) = updateVisibility(dialog, isVisible)

    @JvmStatic fun isVisible(dialog: Dialog): Boolean = visible.contains(dialog)

    @JvmStatic fun hasVisibleDialog(): Boolean = visible.isNotEmpty()
}
