package app.model

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.util.Log
import com.bytedance.caijing.sdk.infra.base.api.plugin.PlugInCloudUnionPayService
import com.bytedance.caijing.sdk.infra.base.core.di.CJServiceManager
import org.json.JSONArray
import org.json.JSONObject
import java.lang.ref.WeakReference

/**
 * The state of the one cloud UnionPay payment being launched: its screen, trade number and server
 * mode, the secure-element (SE) pay choice, the signed configs, and the handler that hears the
 * SE poll. startPay opens the UnionPay app for the trade; its answer comes back to the screen's
 * onActivityResult ("pay_result").
 */
object UnionPayState {
    const val UNION_PAY_PACKAGE = "com.unionpay"
    const val UNION_PAY_ACTIVITY = "com.unionpay.uppay.PayActivity"
    const val REQUEST_CODE = 10
    const val MSG_POLL_TIMEOUT = 1004

    @JvmStatic var contextRef: WeakReference<Context>? = null
    @JvmStatic var tradeNo: String? = null
    @JvmStatic var orderExtra: Any? = null
    @JvmStatic var providerExtra: Any? = null
    @JvmStatic var serverMode: String = "00"
    @JvmStatic var seType: String = ""
    @JvmStatic var seName: String = ""
    @JvmStatic var seFlag: String = "0"
    @JvmStatic var extraArgument: Any? = null
    @JvmStatic var extraCallback: Any? = null
    @JvmStatic var extraListener: Any? = null
    @JvmStatic var seConfigKey: String = ""
    @JvmStatic var isSePay = false
    @JvmStatic var retryCount = 0
    @JvmStatic var pendingBind = false
    @JvmStatic var pendingResult = false
    @JvmStatic var defaultConfigs: String? = null
    @JvmStatic var seType04Configs: String? = null
    @JvmStatic var seConfigs: String? = null
    @JvmStatic var parsedConfigs: List<JSONObject> = emptyList()
    @JvmStatic lateinit var handler: Handler

    /** Hears the SE poll: when it has not answered in time, the payment starts without SE pay. */
    @JvmStatic
    val handlerCallback = Handler.Callback { msg: Message ->
        if (msg.what == MSG_POLL_TIMEOUT) {
            if (!pendingResult) {
                pendingResult = true
                startPay("0")
            }
            true
        } else {
            false
        }
    }

    @JvmStatic
    fun getContext(): Context? = contextRef?.get()

    /** The configs of an SE pay config key. */
    @JvmStatic
    fun applySeConfigs(configs: String) {
        seConfigs = configs
    }

    /** The config objects of a config array; other entries are skipped. */
    @JvmStatic
    fun parseConfigs(array: JSONArray): List<JSONObject> =
        (0 until array.length()).mapNotNull { array.optJSONObject(it) }

    /**
     * Opens the UnionPay app for the trade from the payment's screen; seFlag "1" asks for SE pay.
     * Without the app (or the screen) the payment fails: the plug-in hears "fail" and the screen
     * closes.
     */
    @JvmStatic
    fun startPay(flag: String) {
        val activity = getContext() as? Activity ?: run {
            CJServiceManager.getService(PlugInCloudUnionPayService::class.java)?.let {
                it.notifyResult(it.currentSession(), "fail")
            }
            return
        }
        val intent = Intent().setClassName(UNION_PAY_PACKAGE, UNION_PAY_ACTIVITY)
            .putExtra("paydata", tradeNo)
            .putExtra("mode", serverMode)
            .putExtra("se_flag", flag)
            .putExtra("se_name", seName)
        try {
            activity.startActivityForResult(intent, REQUEST_CODE)
        } catch (e: Exception) {
            Log.e("UnionPayState", "UnionPay app not found", e)
            CJServiceManager.getService(PlugInCloudUnionPayService::class.java)?.let {
                it.notifyResult(it.currentSession(), "fail")
            }
            activity.finish()
        }
    }
}
