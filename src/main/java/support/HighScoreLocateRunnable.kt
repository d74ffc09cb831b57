package support

import com.ss.android.ugc.aweme.location.locate.ColdBootHighScoreDeviceLocate

/** Runs the early locate of a high-score device off the main thread. */
class HighScoreLocateRunnable(private val task: ColdBootHighScoreDeviceLocate.HighScoreDeviceLocateTask) : Runnable {
    override fun run() = task.locate()
}
