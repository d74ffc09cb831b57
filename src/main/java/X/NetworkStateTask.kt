package X

import com.bytedance.android.annie.bridge.method.audio.AsrCore

/** Tells the page of an AsrCore session the network's effective connection type (TTNet's). */
class NetworkStateTask(private val core: AsrCore, private val connectionType: Int) : Runnable {
    override fun run() {
        core.listener?.onSocketStateChanged(connectionType)
    }
}
