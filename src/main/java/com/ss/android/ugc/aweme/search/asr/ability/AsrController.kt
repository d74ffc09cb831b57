/*
 * Wraps an ASR engine for one host. The constructor creates the engine with start and stop
 * callbacks bound to this controller, starts a handler thread named after the host's scene, and
 * subscribes to the host's event LiveData for the host's lifecycle. createHandle opens the engine
 * handle, network failures become error codes dispatched under the host's error key, and enabled
 * changes are dispatched under the host's enabled key. destroy tears down the engine and then
 * quits the thread's looper, so messages sent to transmitHandler afterwards are no longer handled.
 */
package com.ss.android.ugc.aweme.search.asr.ability

import X.AsrEngine
import X.AsrErrorCode
import X.AsrEventDispatcher
import X.AsrHost
import X.AsrMessageCallback
import X.AsrStartCallback
import X.AsrStopCallback
import Y.AsrLazyInitializer
import Y.AsrObserverLambda
import androidx.lifecycle.Observer
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.bytedance.qmi.handler.base.QmiHandler
import com.google.gson.Gson
import com.ss.android.common.util.NetworkUtils
import com.ss.android.ugc.aweme.utils.GsonUtil
import com.ss.android.ugc.bytex.async.stack.TransmitHandler
import com.ss.android.ugc.bytex.pthread.base.convergence.hook.ThreadMethodProxy
import com.ss.android.ugc.bytex.pthread.base.proxy.PthreadHandlerThreadV2

class AsrController constructor(host: AsrHost) {
    val host: AsrHost
    val gson: Gson
    val engine: AsrEngine

    /**
     * Volatile, so a write from one thread is seen by reads on any other thread without locking.
     */
    @Volatile
    var stopRequested: Boolean = false
    var taskId: String? = null
    var startTime: Long = 0L
    var lastPartial: String
    var lastResult: String
    val lazyDelegate: Lazy<*>
    val transmitHandler: TransmitHandler
    var enabled: Boolean = false

    @Volatile
    var pendingUpdate: Boolean = false

    @Volatile
    var destroyed: Boolean = false
    var asyncMode: Boolean

    init {
        this.host = host
        this.gson = GsonUtil.getGson()
        val handlerThread = PthreadHandlerThreadV2(host.getScene() + "_AsrController")
        val startCallback = AsrStartCallback(this)
        val stopCallback = AsrStopCallback(this)
        this.engine = AsrEngine(startCallback, stopCallback)
        this.lastPartial = ""
        this.lastResult = ""
        this.asyncMode = true
        this.lazyDelegate = lazy(AsrLazyInitializer(this, 1))
        // The thread is started before its looper is read below, so the handler is bound to the
        // running thread's looper.
        ThreadMethodProxy.start(handlerThread)
        val handler = TransmitHandler(handlerThread.looper, AsrMessageCallback(this))
        QmiHandler.setName2(handler, "AsrController_initHandler")
        this.transmitHandler = handler
        val eventLiveData = host.getEventLiveData()
        val lifecycleOwner = host.getLifecycleOwner()
        val eventObserver = AsrObserverLambda(this, 93)
        // Observing with the host's lifecycle owner means events arrive only while that owner is
        // active, and the observer is removed when the owner is destroyed.
        eventLiveData.observe(lifecycleOwner, Observer(eventObserver))
    }

    fun createHandle() {
        host.i(
            "AsrController start create handle with async mode: $asyncMode, " +
                "voiId: ${host.getVoiId()}"
        )
        // The start time is taken before the engine call, so it includes the time spent creating
        // the handle.
        startTime = System.currentTimeMillis()
        val res = engine.createHandle(asyncMode)
        // A result of 0 means success; any other code is only logged, and no error is dispatched.
        if (res != 0) {
            host.i("AsrController create handle fail, voiId: ${host.getVoiId()}, res: $res")
        } else {
            host.i(
                "AsrController create handle success, voiId: ${host.getVoiId()}"
            )
        }
    }

    fun onFailed() {
        val context = AppContextManager.getApplicationContext()
        // A failure while the network is up is reported as NETWORK_FAIL; with no network it
        // becomes NETWORK_NOT_AVAILABLE.
        if (NetworkUtils.isNetworkAvailable(context)) {
            notifyError(AsrErrorCode.NETWORK_FAIL)
            host.i(
                "AsrController onFailed network fail, " +
                    "vosId: ${host.getVoiId()} taskId: $taskId"
            )
        } else {
            notifyError(AsrErrorCode.NETWORK_NOT_AVAILABLE)
            host.i(
                "AsrController onFailed network not available, " +
                    "vosId: ${host.getVoiId()} taskId: $taskId"
            )
        }
    }

    fun notifyError(errorCode: AsrErrorCode) {
        AsrEventDispatcher.dispatch(host.getErrorKey(), errorCode)
    }

    fun updateEnabled(value: Boolean) {
        // The pending flag is cleared on every call, even when the value is unchanged.
        pendingUpdate = false
        // Only a real change is dispatched, so repeated calls with the same value notify listeners
        // once.
        if (enabled != value) {
            enabled = value
            AsrEventDispatcher.dispatch(host.getEnabledKey(), value)
        }
    }

    fun destroy(force: Boolean) {
        host.i("AsrController start destroy handle with force: $force")
        engine.destroy(force)
        // quitSafely lets messages that are already due finish and drops later ones; nothing in
        // this controller starts the thread again.
        transmitHandler.looper.quitSafely()
        host.i("AsrController destroy handle success")
    }
}
