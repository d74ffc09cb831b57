package X

import com.bytedance.ies.popviewmanager.DynamicPopViewTask
import com.bytedance.ies.popviewmanager.PopViewStateWrapper

/** Ends a shown dynamic pop view after its show duration: its state becomes dismissed. */
class DismissTask(private val task: DynamicPopViewTask, private val state: PopViewStateWrapper) : Runnable {
    override fun run() {
        state.onDismissed()
    }
}
