package X

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Handler
import android.os.HandlerThread

/**
 * The microphone recorder of an ASR session: 16 kHz mono 16-bit PCM from the microphone, read on
 * its own thread while recording and handed chunk by chunk to [dataListener]. Without the record
 * permission or a microphone there is no [audioRecord] and nothing is read.
 */
class AudioRecorder {
    var audioRecord: AudioRecord? = create()
    var state: Int = 0
    var dataListener: AudioCallback? = null

    private val thread = HandlerThread("AudioRecorder").apply { start() }
    var handler: Handler? = Handler(thread.looper)

    val readRunnable: Runnable = object : Runnable {
        override fun run() {
            val record = audioRecord ?: return
            if (state != RECORDING) {
                return
            }
            val buffer = ByteArray(BUFFER_BYTES)
            val read = record.read(buffer, 0, buffer.size)
            if (read > 0) {
                dataListener?.onAudio(buffer.copyOf(read))
            }
            handler?.post(this)
        }
    }

    companion object {
        private const val SAMPLE_RATE = 16000
        private const val RECORDING = 2
        private const val BUFFER_BYTES = 3200

        @SuppressLint("MissingPermission")
        private fun create(): AudioRecord? = try {
            val min = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
            AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, maxOf(min, BUFFER_BYTES))
                .takeIf { it.state == AudioRecord.STATE_INITIALIZED }
        } catch (e: RuntimeException) {
            null
        }

        fun startRecord(record: AudioRecord) = record.startRecording()

        fun stopRecord(record: AudioRecord) = record.stop()

        fun releaseRecord(record: AudioRecord) = record.release()
    }
}
