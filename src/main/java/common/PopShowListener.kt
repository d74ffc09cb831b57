package common

import android.content.DialogInterface
import com.bytedance.ies.popviewmanager.PopViewContext
import com.ss.android.ugc.aweme.homepage.popview.task.DialogShowTimeOutHandler
import com.ss.android.ugc.aweme.homepage.popview.task.nativepop.AbsNativeDynamicPopViewTask

/** When a native dynamic pop view shows: its task's state turns shown and its show time starts. */
class PopShowListener(
    val task: AbsNativeDynamicPopViewTask,
    val context: PopViewContext,
    val holder: PopLayerHolder,
    val timeOutHandler: DialogShowTimeOutHandler?,
    val config: PopConfig
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        task.stateWrapper.onShowed()
        timeOutHandler?.start()
    }
}
