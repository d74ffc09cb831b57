package X

import com.bytedance.ies.popviewmanager.PopViewStateWrapper

/** The normalized popup was closed: its pop view is dismissed. */
class NormalizeDismissCallback(private val wrapper: PopViewStateWrapper) : () -> Unit {
    override fun invoke() = wrapper.onDismissed()
}
