package X

import com.bytedance.android.annie.bridge.method.audio.AsrCore

/** Tells the page of an AsrCore session that the ASR has started (recording begins). */
class StartRecordTask(private val core: AsrCore) : Runnable {
    override fun run() {
        core.listener?.onAsrStarted()
    }
}
