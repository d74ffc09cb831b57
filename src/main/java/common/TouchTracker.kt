package common

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View

/**
 * Tracks the voice entrance's touches for the keyboard statistics (its companion): when a touch was
 * about to start (and on which intermediate page), when it went down, whether the recognition
 * controller and recorder were ready by then, and how many touches ended with no panel open. An
 * instance tracks the touches on one popup panel from the down point the panel records: a tap
 * (up within the touch slop of it) ends the voice input.
 */
class TouchTracker(private val panel: VosPanel) : View.OnTouchListener {
    var lastX = 0f
    var lastY = 0f

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_UP) return false
        val slop = android.view.ViewConfiguration.get(v.context).scaledTouchSlop
        if (Math.abs(event.x - lastX) > slop || Math.abs(event.y - lastY) > slop) return false
        panel.onTap()
        return true
    }

    companion object {
    @JvmStatic var preTouchDownTime = 0L
        private set
    @JvmStatic var touchDownTime = 0L
        private set
    @JvmStatic var intermediateInfo: SearchIntermediateInfo? = null
        private set
    @JvmStatic var controllerReady = false
        private set
    @JvmStatic var recorderReady = false
        private set

    @JvmStatic
    fun preTouchDown(info: SearchIntermediateInfo?) {
        preTouchDownTime = SystemClock.elapsedRealtime()
        intermediateInfo = info
    }

    @JvmStatic
    fun touchDown() {
        touchDownTime = SystemClock.elapsedRealtime()
    }

    @JvmStatic
    fun onControllerReady(ready: Boolean) {
        controllerReady = ready
    }

    @JvmStatic
    fun onRecorderReady(ready: Boolean) {
        recorderReady = ready
    }

    @JvmStatic var touchUpsWithoutPanel = 0
        private set

    @JvmStatic
    fun touchUpWithoutPanel() {
        touchUpsWithoutPanel++
    }
    }
}
