/*
 * Two extensions query the same task status API. One stores the status and posts whether the task
 * is enabled. The other posts the full status into userTaskStatus.
 */
package kotlin.coroutines.jvm.internal

import X.PoiTaskHost

import com.bytedance.services.apm.api.EnsureManager
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.poi.anchor.task.publish.PoiTaskExtensionViewModel

suspend fun PoiTaskExtensionViewModel.fetchPoiTaskStatus(
    uid: String,
    taskId: String,
    activityId: String,
) {
    try {
        val status = taskApi.queryTaskStatus(uid, taskId, activityId)
        taskStatus = status
        taskEnabled.postValue(status.isTaskEnable)
    } catch (e: Exception) {
        // On any exception the enabled flag is posted as false, while taskStatus keeps its earlier
        // value.
        taskEnabled.postValue(false)
    }
}

suspend fun PoiTaskHost.fetchUserPoiTaskStatus(
    uid: String,
    taskId: String,
    activityId: String,
) {
    ALog.d("PublishExtension", "fetchUserPoiTaskStatus begin")
    try {
        val status = taskApi.queryTaskStatus(uid, taskId, activityId)
        userTaskStatus.postValue(status)
        ALog.d("PublishExtension", "fetchUserPoiTaskStatus end")
    } catch (e: Exception) {
        // On failure the error is reported, userTaskStatus stays unchanged and the end log is
        // skipped.
        EnsureManager.ensureNotReachHere(e, "Poi-Anchor-Monitor fetchUserPoiTaskStatus failed")
    }
}
