package X

import android.content.DialogInterface
import com.bytedance.ies.popviewmanager.PopViewStateWrapper

/** Tells a pop view's state that its dialog is shown. */
class PopViewShowListener(private val state: PopViewStateWrapper) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        state.onShowed()
    }
}
