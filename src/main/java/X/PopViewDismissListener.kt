package X

import android.content.DialogInterface
import com.bytedance.ies.popviewmanager.PopViewStateWrapper

/** Tells a pop view's state that its dialog is dismissed, then runs the caller's dismiss action. */
class PopViewDismissListener(
    private val state: PopViewStateWrapper,
    private val onDismiss: (() -> Unit)?
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        state.onDismissed()
        onDismiss?.invoke()
    }
}
