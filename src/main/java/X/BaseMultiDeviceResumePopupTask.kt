package X

import com.bytedance.ies.popviewmanager.CustomPopViewTask
import com.bytedance.ies.popviewmanager.PopViewContext
import com.bytedance.ies.popviewmanager.PopViewStateWrapper

/**
 * The base of the multi-device resume pop views: a custom pop view task that may show whenever its
 * trigger runs (what it shows comes from the values injected into the PopViewManager). A subclass
 * shows its dialog in showPopView and reports its state on the wrapper it is handed.
 */
abstract class BaseMultiDeviceResumePopupTask : CustomPopViewTask() {
    override fun canShowBySync(context: PopViewContext): Boolean = true

    override fun showPopView(context: PopViewContext, stateWrapper: PopViewStateWrapper) {
    }
}
