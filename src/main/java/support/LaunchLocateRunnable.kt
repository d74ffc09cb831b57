package support

import com.ss.android.ugc.aweme.location.locate.ColdBootLocateManager

/** Runs the cold-boot locate of its task off the main thread. */
class LaunchLocateRunnable(private val task: ColdBootLocateManager.LaunchLocateTask) : Runnable {
    override fun run() = task.locate()
}
