package X

import com.bytedance.ies.popviewmanager.PopViewTask
import com.bytedance.ies.popviewmanager.setAsyncResult

/** Ends the material-authorisation pop view's background check with whether the user is to be asked. */
class UserMaterialAuthCallback(private val task: PopViewTask) {
    fun onResult(needAsk: Boolean) {
        task.setAsyncResult(needAsk)
    }
}
