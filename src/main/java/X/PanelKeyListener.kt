/*
 * Makes the back key on the top-tools panel's dialog hide the panel with its animation instead of
 * dismissing the dialog.
 */
package X

import android.content.DialogInterface
import android.view.KeyEvent
import com.bytedance.locallife.groupon.bizmodule.toptools.panel.LifeMallTopToolsPanel

/** Back hides the top-tools panel with its animation. */
class PanelKeyListener(val panel: LifeMallTopToolsPanel) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) return false
        if (event?.action == KeyEvent.ACTION_UP) {
            panel.hidePanel(true)
        }
        // Back is consumed on both down and up, so the dialog never handles it itself; only the up
        // event hides the panel.
        return true
    }
}
