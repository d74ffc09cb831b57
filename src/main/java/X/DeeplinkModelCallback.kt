package X

import com.bytedance.ies.popviewmanager.setAsyncResult
import com.ss.android.ugc.aweme.deeplink.ab.MaterialAbLynxDialogTask

/** Keeps the native deep-link dialog model on the task and settles its background check: true with a model. */
class DeeplinkModelCallback(private val task: MaterialAbLynxDialogTask) : (DeeplinkNativeDialogModel?) -> Unit {
    override fun invoke(model: DeeplinkNativeDialogModel?) {
        task.deeplinkNativeDialogModel = model
        task.setAsyncResult(model != null)
    }
}
