package X

import android.app.Dialog
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Passes each dialog that has just shown to the listeners that parts of the app register.
 */
object DialogHook {

    fun interface Listener {
        fun onDialogShow(dialog: Dialog)
    }

    private val listeners = CopyOnWriteArrayList<Listener>()

    @JvmStatic fun addListener(listener: Listener) {
        listeners.addIfAbsent(listener)
    }

    @JvmStatic fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    @JvmStatic fun onShow(dialog: Dialog) {
        for (listener in listeners) {
            listener.onDialogShow(dialog)
        }
    }

    @JvmStatic fun hook(dialog: Dialog) = onShow(dialog)

    @JvmStatic fun hookWrapper(dialog: Dialog) = onShow(dialog)
}
