package common

import android.content.DialogInterface
import com.bytedance.ies.popviewmanager.PopViewContext
import com.ss.android.ugc.aweme.homepage.popview.task.DialogShowTimeOutHandler
import com.ss.android.ugc.aweme.homepage.popview.task.nativepop.AbsNativeDynamicPopViewTask

/**
 * When a native dynamic pop view goes away: its show time stops and its task's state turns
 * dismissed, so the pop-view manager goes on.
 */
class PopDismissListener(
    val task: AbsNativeDynamicPopViewTask,
    val context: PopViewContext,
    val holder: PopLayerHolder,
    val timeOutHandler: DialogShowTimeOutHandler?,
    val config: PopConfig
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        timeOutHandler?.cancel()
        task.stateWrapper.onDismissed()
    }
}
