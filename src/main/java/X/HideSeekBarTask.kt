package X

import android.view.View
import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.component.SeekBarComponent

/** Run a while after a drag is released: it hides the seek bar (as SeekBarComponent's comment says). */
class HideSeekBarTask(val component: SeekBarComponent) : Runnable {
    override fun run() {
        component.seekBar?.visibility = View.GONE
    }
}
