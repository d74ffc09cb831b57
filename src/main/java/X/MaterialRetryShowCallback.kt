package X

import android.content.DialogInterface
import com.bytedance.ies.popviewmanager.PopViewStateWrapper

/** The retry-guide dialog was shown (its pop view is shown) and later closed (dismissed). */
class MaterialRetryShowCallback(private val wrapper: PopViewStateWrapper) :
    DialogInterface.OnShowListener, DialogInterface.OnDismissListener {
    override fun onShow(dialog: DialogInterface?) = wrapper.onShowed()

    override fun onDismiss(dialog: DialogInterface?) = wrapper.onDismissed()
}
