package X

import android.view.KeyEvent
import android.view.View

/** A locked input takes no keys but back. */
class ViewBackListener : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean = keyCode != KeyEvent.KEYCODE_BACK
}
