package X

import android.os.Message
import com.bytedance.android.annie.bridge.method.audio.AsrCore

/** Hears the recorder's audio for one AsrCore session and hands each chunk to it (its APPEND_AUDIO message, 104). */
class AudioCallback(private val core: AsrCore) {
    fun onAudio(chunk: ByteArray) {
        core.handleMessage(Message.obtain(null, 104, chunk))
    }
}
