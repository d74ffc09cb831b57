package X

import com.bytedance.ies.popviewmanager.setAsyncResult
import com.google.gson.JsonObject
import com.ss.android.ugc.aweme.deeplink.ab.MaterialAbLynxDialogTask

/** Keeps the retry-guide dialog's JSON on the task and settles its background check: true with one. */
class RetryGuideCallback(private val task: MaterialAbLynxDialogTask) : (JsonObject?) -> Unit {
    override fun invoke(dialog: JsonObject?) {
        if (dialog != null) {
            task.retryGuideDialog = dialog
            task.retryEnabled = true
        }
        task.setAsyncResult(dialog != null)
    }
}
