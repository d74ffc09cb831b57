package common

import android.view.MotionEvent
import android.view.View

/**
 * Drags a popup voice panel up and down: [y] is where the drag is, [lastY] where the last move
 * event was; a move shifts the panel view by the distance since then.
 */
class PanelDragListener(private val panel: VosPanel) : View.OnTouchListener {
    var y = 0f
    var lastY = 0f

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastY = event.rawY
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = event.rawY - lastY
                if (dy == 0f) return false
                lastY = event.rawY
                y += dy
                panel.panelView().translationY = y
                return true
            }
        }
        return false
    }
}
