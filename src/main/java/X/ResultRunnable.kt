package X

import com.bytedance.android.annie.bridge.method.audio.AsrCore

/** Hands an AsrCore result to the callback it is for: a success with its text, or a failure with the error's message. */
class ResultRunnable(
    private val core: AsrCore,
    private val callback: ResultCallback,
    private val text: String?,
    private val error: Throwable?,
) : Runnable {
    override fun run() {
        if (error == null) {
            callback.success(text)
        } else {
            callback.fail(error.message)
        }
    }
}
