package X

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.bytedance.locallife.groupon.bizmodule.toptools.panel.LifeMallTopToolsPanel

/** A touch outside the top-tools panel's window hides the panel with its animation. */
class PanelTouchListener(val panel: LifeMallTopToolsPanel) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_OUTSIDE) {
            panel.hidePanel(true)
        }
        return false
    }
}
