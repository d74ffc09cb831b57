package X

import com.bytedance.android.annie.bridge.method.audio.AsrCore

/**
 * What the host's ASR service reports for one AsrCore session, passed on to the page on the main
 * thread: the session started, a partial or final text, the end, a failure.
 */
class AsrCallback(private val core: AsrCore) {
    fun onStarted() = post { it.onAsrStarted() }

    fun onResult(text: String?, isFinal: Boolean) = post { it.onAsrGetResulted(text, isFinal) }

    fun onFinished() = post { it.onAsrFinished() }

    fun onFailed(what: String?) = post { it.onAsrFailed(what) }

    private fun post(call: (AsrCore.AsrCallbackListener) -> Unit) {
        io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect { core.listener?.let(call) }
    }
}
