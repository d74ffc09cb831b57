package app.model

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.bytedance.caijing.sdk.infra.base.api.plugin.PlugInCloudUnionPayService
import com.bytedance.caijing.sdk.infra.base.core.di.CJServiceManager

/**
 * Ends a payment screen that waits too long for the payment app: after the timeout the plug-in
 * hears "timeout" and the screen closes. Cancel stops it.
 */
class PayTimeoutTimer @JvmOverloads constructor(
    private val activity: Activity,
    private val timeoutMillis: Long = DEFAULT_TIMEOUT_MILLIS
) : Runnable {
    private val handler = Handler(Looper.getMainLooper())

    fun start() {
        handler.postDelayed(this, timeoutMillis)
    }

    fun cancel() {
        handler.removeCallbacks(this)
    }

    override fun run() {
        if (activity.isFinishing) return
        CJServiceManager.getService(PlugInCloudUnionPayService::class.java)?.let {
            it.notifyResult(it.currentSession(), "timeout")
        }
        activity.finish()
    }

    companion object {
        const val DEFAULT_TIMEOUT_MILLIS = 5 * 60 * 1000L
    }
}
