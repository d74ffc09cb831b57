package X

import com.bytedance.ies.popviewmanager.PopViewStateWrapper

/** The retry-guide dialog could not be shown: its pop view failed. */
class MaterialRetryFailCallback(private val wrapper: PopViewStateWrapper) : () -> Unit {
    override fun invoke() = wrapper.onFailed()
}
