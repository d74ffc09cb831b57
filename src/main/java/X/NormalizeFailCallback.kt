package X

import com.bytedance.ies.popviewmanager.PopViewStateWrapper

/** The normalized popup could not be shown: its pop view failed. */
class NormalizeFailCallback(private val wrapper: PopViewStateWrapper) : () -> Unit {
    override fun invoke() = wrapper.onFailed()
}
