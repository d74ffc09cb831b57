package common

import android.view.View

/**
 * The tick of a mall row's first countdown (deal countdown type 2). The first commit holds no view
 * of the remaining time, so a tick redraws the row's countdown line.
 */
class PoiMallCountdownTickerOne(private val view: View) : Runnable {
    override fun run() {
        view.invalidate()
    }
}

/** The tick of a mall row's second countdown (deal countdown type 1); see [PoiMallCountdownTickerOne]. */
class PoiMallCountdownTickerTwo(private val view: View) : Runnable {
    override fun run() {
        view.invalidate()
    }
}
