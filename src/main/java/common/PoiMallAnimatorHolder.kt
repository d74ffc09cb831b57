package common

import android.os.Handler
import android.os.Looper

/** Holds a mall row's countdown animator, which ticks its ticker once a second while it runs. */
class PoiMallAnimatorHolder(ticker: Runnable) {
    val animator = PoiMallCountdownAnimator(ticker)

    /** Goes on after a pause; a countdown that was not started, or has ended or been cancelled, stays. */
    fun resume() = animator.resume()
}

/** A one-second ticker with the start, pause, resume and cancel states of an animator. */
class PoiMallCountdownAnimator(private val ticker: Runnable) {
    private val handler = Handler(Looper.getMainLooper())
    private var started = false
    private var paused = false
    private var cancelled = false
    private var finished = false

    private val tick = object : Runnable {
        override fun run() {
            ticker.run()
            handler.postDelayed(this, 1000L)
        }
    }

    fun start() {
        handler.removeCallbacks(tick)
        started = true
        paused = false
        cancelled = false
        finished = false
        handler.post(tick)
    }

    fun pause() {
        if (!started || cancelled || finished) return
        paused = true
        handler.removeCallbacks(tick)
    }

    fun resume() {
        if (!paused) return
        paused = false
        handler.post(tick)
    }

    fun cancel() {
        handler.removeCallbacks(tick)
        if (started) cancelled = true
        paused = false
    }

    /** Ends the countdown; it ticks no more. */
    fun end() {
        handler.removeCallbacks(tick)
        if (started) finished = true
        paused = false
    }

    fun isFinished(): Boolean = finished

    fun isCancelled(): Boolean = cancelled

    fun isRunning(): Boolean = started && !paused && !cancelled && !finished
}
