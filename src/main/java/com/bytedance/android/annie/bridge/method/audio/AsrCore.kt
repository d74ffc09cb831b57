/*
 * Runs one speech-recognition session for a hybrid page. handleMessage creates the session through
 * the host's IAnnieBridgeAsrService, feeds it audio byte arrays and tears it down. A successful
 * start begins recording with an AudioRecorder whose data listener is the shared AudioCallback,
 * while the service reports back through the AsrCallback given to startAsr. Page-facing events are
 * posted as tasks to the main thread. connectState, the recorder and the context are shared by
 * these steps, and destroy clears context and listener for good.
 */
package com.bytedance.android.annie.bridge.method.audio

import X.ALog
import X.AsrCallback
import X.AsrCoreListener
import X.AudioCallback
import X.AudioRecorder
import X.ConnectFailedTask
import X.LogLevel
import X.LogRecord
import X.NetworkStateTask
import X.ResultCallback
import X.ResultRunnable
import X.StartRecordTask

import android.os.Handler
import android.os.Message
import android.view.View

import com.bytedance.android.annie.Annie
import com.bytedance.android.annie.bridge.JSBridgeManager
import com.bytedance.android.annie.service.bridge.IAnnieBridgeAsrService
import com.bytedance.ies.web.jsbridge2.CallContext
import com.bytedance.ttnet.TTNetInit
import com.ss.android.ugc.bytex.async.stack.StackCarrier
import com.ss.android.ugc.bytex.async.stack.TransmitHandler
import com.ss.android.ugc.bytex.pthread.base.proxy.PthreadHandlerThreadV2

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Holds one session's settings: sampleRate, channelCount and audioFormat go unchanged to startAsr,
 * and appKey falls back to a fixed key when it is null or empty.
 */
@Deprecated(message = "不支持 LLM 能力，请使用 AsrCoreWithLLM 代替")
class AsrCore(private var bridgeManager: JSBridgeManager?,
              private var callbackListener: AsrCoreListener?,
              private var context: CallContext?,
              private var appKey: String?,
              private var sampleRate: Int,
              private var channelCount: Int,
              private var audioFormat: Int) : Handler.Callback {

    /**
     * Created lazily by startRecording and set back to null by stopRecording, so each start after
     * a stop builds and wires a fresh recorder.
     */
    private var recorder: AudioRecorder? = null

    private var handlerThread: PthreadHandlerThreadV2? = null

    private var transmitHandler: TransmitHandler? = null

    /**
     * 0 means no session has started; CREATE_ASR_HANDLE moves it to 1, any failed start puts it
     * back to 0, and destroy leaves it unchanged.
     */
    private val connectState = AtomicInteger(0)

    @Volatile
    private var partialResult = ""

    @Volatile
    private var finalResult = ""

    /**
     * Installed as each new recorder's dataListener and removed from it in stopRecording.
     */
    private val audioCallback: AudioCallback = AudioCallback(this)

    private val asrCallback: AsrCallback = AsrCallback(this)

    private fun updateNetworkState() {
        logDebug("updateNetworkState")

        TTNetInit.getEffectiveConnectionType().let {
            AndroidSchedulers
                    .mainThread()
                    .scheduleDirect(NetworkStateTask(this, it))
        }
    }

    private fun startRecording() {
        // The start task is posted to the main thread before the recorder is touched, so it runs
        // even when starting the recording throws.
        AndroidSchedulers
                .mainThread()
                .scheduleDirect(StartRecordTask(this))
        if (recorder == null) {
            recorder = AudioRecorder().apply {
                dataListener = audioCallback
            }
            logDebug("init audio recorder")
        }

        recorder?.apply {
            try {
                // If startRecord throws IllegalStateException, state stays unchanged and
                // readRunnable is never posted, yet the log below still reports a start.
                audioRecord?.let { AudioRecorder.startRecord(it) }
                state = AUDIO_RECORDING
                handler?.post(readRunnable)
            } catch (e: IllegalStateException) {
                ALog.log(LogRecord("AudioRecorder", LogLevel.ERROR, e, "Start Record Exception: ${e.message}"), true)
            }
            logDebug("start audio recorder")
        }
    }

    private fun stopRecording() {
        logDebug("stop record")

        // Stop and release each have their own catch, so a failing stop still leaves the listener
        // cleared and the release attempted.
        recorder?.apply {
            try {
                audioRecord?.let { AudioRecorder.stopRecord(it) }
                state = AUDIO_STOPPED
            } catch (e: IllegalStateException) {
                ALog.log(LogRecord("AudioRecorder", LogLevel.ERROR, e, "Stop Record Exception: ${e.message}"), true)
            }
            dataListener = null
            try {
                audioRecord?.let { AudioRecorder.releaseRecord(it) }
            } catch (e: IllegalStateException) {
                ALog.log(LogRecord("AudioRecorder", LogLevel.ERROR, e, "Release Record Exception: ${e.message}"), true)
            }
        }
        recorder = null
    }

    /** The page's listener, as the tasks posted for this session tell it (null once destroyed). */
    val listener: AsrCoreListener?
        get() = callbackListener

    fun setContext(context: CallContext?) {
        this.context = context
    }

    /**
     * Posts a result event to the main thread.
     */
    fun notifyResult(type: ResultCallback, text: String? = null) {
        // ResultRunnable always gets null as its last argument here; only type and text come from
        // the caller.
        AndroidSchedulers
                .mainThread()
                .scheduleDirect(ResultRunnable(this, type, text, null))
    }

    override fun handleMessage(msg: Message): Boolean {
        try {
            // Replays the stack captured for this message, and restore in finally undoes it even
            // when a branch throws.
            StackCarrier.replay(msg)
            when (msg.what) {
                CREATE_ASR_HANDLE -> {
                    logDebug("createHandle connectState: ${connectState.get()}")
                    try {
                        // Only moves 0 to 1, so a repeated create while the state is 1 leaves it
                        // at 1 and still calls startAsr.
                        connectState.compareAndSet(0, 1)
                        val finalAppKey =
                            if (appKey.isNullOrEmpty()) "YOUR_ASR_APP_KEY" else
                                appKey!!
                        // A null context makes the !! throw NullPointerException, which the catch
                        // below handles like a missing host service.
                        val isStartAsrSuccess = Annie.getService(
                            IAnnieBridgeAsrService::class.java, context!!.LIZ()
                        ).startAsr(
                            finalAppKey, sampleRate, channelCount, audioFormat, asrCallback
                        )
                        // Recording starts only after the service accepts the session; on false
                        // the state is reset so a later create can move it to 1 again.
                        if (isStartAsrSuccess) {
                            startRecording()
                        } else {
                            connectState.set(0)
                            AndroidSchedulers
                                .mainThread()
                                .scheduleDirect(ConnectFailedTask(this))
                        }
                    } catch (e: Throwable) {
                        ALog.log(
                            LogRecord(
                                "AsrCore",
                                LogLevel.ERROR,
                                e,
                                "Failed to createHandle: IAnnieBridgeAsrService not implemented in host"
                            ),
                            true
                        )
                        connectState.set(0)
                        AndroidSchedulers
                            .mainThread()
                            .scheduleDirect(ConnectFailedTask(this))
                    }
                }
                APPEND_AUDIO -> {
                    try {
                        // msg.obj must be a ByteArray; any other object, or a null context, ends
                        // in the catch and that chunk is dropped.
                        Annie.getService(
                            IAnnieBridgeAsrService::class.java, context!!.LIZ()
                        ).processAudio(msg.obj as ByteArray)
                    } catch (e: Throwable) {
                        ALog.log(
                            LogRecord(
                                "AsrCore",
                                LogLevel.ERROR,
                                e,
                                "Failed to process audio: IAnnieBridgeAsrService not implemented in host"
                            ),
                            true
                        )
                    }
                }

                DESTROY_ASR_HANDLE -> {
                    logDebug("=========clear======")
                    // Recording is stopped and the recorder's data listener cleared before stopAsr
                    // is called on the service.
                    stopRecording()
                    logDebug("=========destroyHandle======")
                    try {
                        Annie.getService(
                            IAnnieBridgeAsrService::class.java,
                            context!!.LIZ()
                        ).stopAsr()
                    } catch (e: Throwable) {
                        ALog.log(
                            LogRecord(
                                "AsrCore",
                                LogLevel.ERROR,
                                e,
                                "Failed to destroyHandle: IAnnieBridgeAsrService not implemented in host"
                            ),
                            true
                        )
                    }
                    // After the handler references are dropped, the page's view entry leaves
                    // instances and context and listener become null, so later messages land in
                    // the catch blocks unless setContext supplies a new context.
                    handlerThread?.quit()
                    handlerThread = null
                    transmitHandler = null
                    context?.let {
                        it.hybridView?.let { view ->
                            logDebug("========remove instance======")

                            instances.remove(view)
                        }
                    }
                    context = null
                    callbackListener = null
                }
            }
        } finally {
            StackCarrier.restore()
        }
        // Returning false lets the Handler's own handleMessage run after this callback, as
        // Handler.Callback defines.
        return false
    }

    companion object {
        /**
         * Weak keys let an entry disappear once its view is garbage collected, even without a
         * destroy.
         */
        private val instances = WeakHashMap<View, AsrCore>()

        private fun logDebug(msg: String?) {
            ALog.print(LogRecord("AsrCore", LogLevel.DEBUG, null, msg))
        }

        private const val AUDIO_RECORDING = 2

        private const val AUDIO_STOPPED = 1

        /**
         * The what codes handleMessage acts on; any other code is ignored.
         */
        private const val CREATE_ASR_HANDLE = 103

        private const val APPEND_AUDIO = 104

        private const val DESTROY_ASR_HANDLE = 105
    }

    interface AsrCallbackListener {
        fun onAsrStarted()
        fun onAsrGetResulted(asrResult: String?, isFinal: Boolean)
        fun onAsrFinished()
        fun onAsrFailed(what: String?)
        fun onSocketStateChanged(state: Int)
    }
}
