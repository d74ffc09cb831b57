package common

import android.os.SystemClock

/**
 * Tracks the voice entrance's touches for the keyboard statistics: when a touch was about to start
 * (and on which intermediate page), when it went down, and whether the recognition controller and
 * recorder were ready by then.
 */
object TouchTracker {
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
}
