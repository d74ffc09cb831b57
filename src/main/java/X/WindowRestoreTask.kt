package X

import android.view.Window

/**
 * Gives a dialog's window back its enter/exit animations after its host resumed (they are
 * switched off while the host is paused, so the sheet does not animate over the return).
 */
class WindowRestoreTask(private val window: Window) : Runnable {
    override fun run() {
        window.setWindowAnimations(com.google.android.material.R.style.Animation_Design_BottomSheetDialog)
    }
}
