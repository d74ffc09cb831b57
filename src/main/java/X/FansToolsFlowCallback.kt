package X

import com.bytedance.ies.popviewmanager.PopViewTask
import com.bytedance.ies.popviewmanager.setAsyncResult

/** Ends the fans-tools pop view's background check with whether the user has fans-tools flow info. */
class FansToolsFlowCallback(private val task: PopViewTask) {
    fun onResult(hasFlowInfo: Boolean) {
        task.setAsyncResult(hasFlowInfo)
    }
}
