package shared

import com.ss.android.agilelogger.ALog

/** Logs the nearby diamond preload's steps. */
object DiamondTracker {
    @JvmStatic
    fun report(message: String) {
        ALog.i("NearbyDiamond", message)
    }
}
