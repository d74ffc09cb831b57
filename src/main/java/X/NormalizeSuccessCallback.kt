package X

import com.bytedance.ies.popviewmanager.PopViewStateWrapper

/** The normalized popup is on the screen: its pop view is shown. */
class NormalizeSuccessCallback(private val wrapper: PopViewStateWrapper) : () -> Unit {
    override fun invoke() = wrapper.onShowed()
}
