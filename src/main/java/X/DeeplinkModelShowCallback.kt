package X

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.bytedance.ies.popviewmanager.PopViewContext
import com.bytedance.ies.popviewmanager.PopViewStateWrapper
import com.ss.android.ugc.aweme.deeplink.ab.MaterialAbLynxDialogTask
import com.ss.android.ugc.aweme.utils.ActivityStack

/**
 * Shows the native deep-link dialog of [model] over the pop view's activity (or the top one). Only a
 * FragmentActivity can host it; otherwise the pop view fails. The dialog's content fields are not
 * known here, so it is a plain dialog; shown and closed reach [wrapper].
 */
class DeeplinkModelShowCallback(
    private val task: MaterialAbLynxDialogTask,
    private val context: PopViewContext,
    private val model: DeeplinkNativeDialogModel,
    private val wrapper: PopViewStateWrapper
) : () -> Unit {
    override fun invoke() {
        val activity = context.activity ?: ActivityStack.getTopActivity()
        if (activity !is FragmentActivity || activity.isFinishing) {
            wrapper.onFailed()
            return
        }
        val dialog = Dialog(activity)
        dialog.setOnShowListener { wrapper.onShowed() }
        dialog.setOnDismissListener { wrapper.onDismissed() }
        dialog.show()
    }
}
