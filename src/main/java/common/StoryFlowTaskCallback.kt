package common

import com.bytedance.ies.popviewmanager.IAsyncTask
import com.bytedance.ies.popviewmanager.setAsyncResult
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.shortvideo.event.PublishStatus

/**
 * Ends StoryFlowPublishSnackBarTask's background check for one publish once its wait is over: the
 * notice may show when the wait ran out cleanly, not when it failed.
 */
class StoryFlowTaskCallback(private val status: PublishStatus, private val task: IAsyncTask) {
    fun onDelayEnd(success: Boolean) {
        ALog.i("StoryFlowPublishSnackBarTask", "onDelayEnd publish=${status.publishId} success=$success")
        task.setAsyncResult(success)
    }
}
