package X

import com.bytedance.android.annie.bridge.method.audio.AsrCore

/** Tells the page of an AsrCore session that the host's ASR service did not start. */
class ConnectFailedTask(private val core: AsrCore) : Runnable {
    override fun run() {
        core.listener?.onAsrFailed(null)
    }
}
