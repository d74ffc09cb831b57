package X

import com.bytedance.ies.popviewmanager.PopViewStateWrapper

/** A scheme dialog opened for a pop view was closed: the pop view is dismissed. */
class DialogShowCallback(private val wrapper: PopViewStateWrapper) : () -> Unit {
    override fun invoke() = wrapper.onDismissed()
}
