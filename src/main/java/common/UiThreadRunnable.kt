package common

import com.ss.android.agilelogger.ALog

/**
 * What StoryFlowPublishSnackBarTask runs on the main thread as its background check starts: notes
 * that the publish notice waits for the landing on the familiar tab to settle.
 */
class UiThreadRunnable : Runnable {
    override fun run() {
        ALog.i("StoryFlowPublishSnackBarTask", "runAsyncTask: waiting before the publish notice")
    }
}
