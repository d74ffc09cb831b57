package shared

import com.bytedance.ies.popviewmanager.PopViewTask
import com.bytedance.ies.popviewmanager.setAsyncResult

/** Ends a credential pop task's background check once the rules are refreshed. */
class CredentialPopCallback(private val task: PopViewTask) {
    fun onRefreshed(hasRules: Boolean) {
        task.setAsyncResult(hasRules)
    }
}
