/*
 * Launches a cloud UnionPay payment for the trade number carried in the "payData" extra and
 * reports the outcome to PlugInCloudUnionPayService. onCreate starts a timeout timer and parses
 * the trade number and environment. If this trade number was already stored with a "success"
 * result, it finishes at once; otherwise it resets the global UnionPayState, applies cached
 * configs only when their signature checks out, installs a handler and starts payment.
 * onActivityResult saves the trade number and result to the KV store, reports a callback event and
 * finishes with that result. The tn field is written in onCreate, read by onPause and
 * onActivityResult, and cleared in onDestroy.
 */
package com.ss.android.ugc.aweme.cjpay.hostimpl.cloudunionpay

import app.model.ActivityCreateHook
import app.model.ActivityStopHelper
import app.model.DebugLogger
import app.model.JsonSignReader
import app.model.KeyDownTracker
import app.model.PayTimeoutTimer
import app.model.PollConfig
import app.model.PollTask
import app.model.ResultCallback
import app.model.SignCalculator
import app.model.SkinFlags
import app.model.UnionPayState
import app.model.ViewUtils
import Y.UnionPayContentAttachListener
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.bytedance.caijing.sdk.infra.base.api.kvstore.CJKVStoreService
import com.bytedance.caijing.sdk.infra.base.api.plugin.PlugInCloudUnionPayService
import com.bytedance.caijing.sdk.infra.base.core.di.CJServiceManager
import com.bytedance.mt.protector.impl.JSONObjectProtectorUtils
import com.bytedance.qmi.handler.base.QmiHandler
import com.bytedance.timon.scenecontext.SceneContextTracker
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import com.ss.android.ugc.aweme.local_test.LocalTestApi
import com.ss.android.ugc.aweme.plugin.hook.HivePluginActivityHook
import com.ss.android.ugc.bytex.async.stack.TransmitHandler
import com.ss.android.ugc.bytex.async.stack.broken_chain.CallbackContextCarrier
import com.unionpay.utils.UPUtils
import java.lang.ref.WeakReference
import org.json.JSONArray
import org.json.JSONObject

class CJCloudUnionPayResultActivity: AppCompatActivity(){
    /**
     * Created and started in onCreate; both onPause and onDestroy cancel it.
     */
    @JvmField
    var timeoutTimer: PayTimeoutTimer? = null
    @JvmField
    var resultSent = false
    /**
     * When true, onPause still cancels the timer but skips building and sending the invoke event.
     */
    @JvmField
    var resultReported = false
    /**
     * Trade number from payData; sent as "orderinfo" in the onPause event and saved as the cache
     * key beside the result in onActivityResult.
     */
    @JvmField
    var tn: String? = ""

    public override fun onResume() {
        super.onResume()
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Cancelling here as well as in onPause covers a destroy that arrives without a prior
        // pause.
        val timer = timeoutTimer
        timer?.cancel()
        tn = ""
    }

    public override fun onStop() {
        super.onStop()
        // Forces a pre-draw pass only when SkinFlags.config is set; any failure is swallowed so
        // ActivityStopHelper.onStop is still reached.
        if (SkinFlags.config != null) {
            try {
                val decorView = ViewUtils.getDecorView(this.window)
                decorView.viewTreeObserver.dispatchOnPreDraw()
            } catch (e: Throwable) {
            }
        }
        ActivityStopHelper.onStop(this)
    }

    public override fun onPause() {
        super.onPause()
        timeoutTimer?.cancel()
        if (resultReported) {
            return
        }
        // A failing put is swallowed, so a partly filled object is still serialized and reported.
        val data = JSONObject()
        try {
            data.put("result", 1)
            val service = CJServiceManager.INSTANCE.getService(PlugInCloudUnionPayService::class.java)
            val installed = service?.isInstalled(this)
            // A missing service gives installed == null, which maps to 0, the same as a false
            // answer.
            val isInstall = if (installed == true) 1 else 0
            data.put("is_install", isInstall)
            data.put("error_code", "success")
            data.put("error_message", "")
            data.put("orderinfo", tn ?: "")
            data.put("pop_type", "")
        } catch (e: Exception) {
        }
        val params = ViewUtils.toJsonString(data)
        val service = CJServiceManager.INSTANCE.getService(PlugInCloudUnionPayService::class.java)
        if (service != null) {
            service.reportEvent(service.currentSession(), "wallet_cashier_unionpay_app_invoke", params)
        }
    }

    /**
     * Passes the result to the service's current session only if the service exists, then finishes
     * the activity in every case.
     */
    fun finishWithResult(result: String) {
        val service = CJServiceManager.INSTANCE.getService(PlugInCloudUnionPayService::class.java)
        if (service != null) {
            service.notifyResult(service.currentSession(), result)
        }
        finish()
    }

    public override fun onCreate(bundle: Bundle?) {
        ActivityCreateHook.beforeCreate(this)
        super.onCreate(bundle)
        val contentView = this.findViewById<android.view.View>(android.R.id.content)
        ViewUtils.setContentListener(contentView, UnionPayContentAttachListener(this, 3))
        val timer = PayTimeoutTimer(this)
        timeoutTimer = timer
        // The timer is registered with CallbackContextCarrier before it starts running.
        CallbackContextCarrier.captureAndSet(timer)
        timer.start()
        val extras = intent.extras
        // Missing extras or a missing key give "", which skips parsing and leads to the
        // fail_tn_empty branch.
        val payData = extras?.getString("payData") ?: ""
        val envStr = if (payData.isNotEmpty()) {
            val jsonTokener = JSONTokenerGetter.get(payData)
            val json = JSONObject(jsonTokener)
            // optString returns "" for an absent "tn", so such payData also ends in fail_tn_empty;
            // an absent env falls back to "00".
            val env = json.optString("__cloud_union_pay_env", "00")
            tn = json.optString("tn")
            env
        } else "00"
        if (!tn.isNullOrEmpty()) {
            val service = ServiceManager.get().getService(LocalTestApi::class.java)
            val bOE = service?.enableBoe() ?: false
            // enableBoe wins, then envStr, then "00". For example, no LocalTestApi service and
            // envStr "00" give env "00"; enableBoe true gives "01" whatever envStr holds.
            val env = if (bOE) "01" else if (envStr.isNotEmpty()) envStr else "00"
            val kvStoreService = CJServiceManager.INSTANCE.getServiceNonNull(CJKVStoreService::class.java)
            val sharedPreference = kvStoreService?.getSharedPreference("cj_cloud_union_pay_sp_name", 0)
            var saveTn = ""
            if (sharedPreference != null) {
                saveTn = sharedPreference.getString("cj_cloud_union_pay_tn_key", "") ?: ""
            }
            // If a stored tn "T1" has the result "cancel", the check fails and payment is launched
            // again; only a stored "success" short-circuits.
            if (!tn.isNullOrEmpty() && tn == saveTn) {
                val result = sharedPreference?.getString("cj_cloud_union_pay_result_key", "") ?: ""
                if (result == "success") {
                    finishWithResult("success")
                    return
                }
            }
            val orderId = tn
            // Every UnionPayState field used by the launch is set here, so values from an earlier
            // payment are not carried into this one.
            UnionPayState.contextRef = WeakReference<Context>(this)
            UnionPayState.tradeNo = orderId
            UnionPayState.orderExtra = null
            UnionPayState.providerExtra = null
            UnionPayState.serverMode = env
            UnionPayState.seType = ""
            UnionPayState.seName = ""
            if (TextUtils.isEmpty("")) {
                UnionPayState.seFlag = "0"
            } else {
                UnionPayState.seFlag = "1"
            }
            UnionPayState.extraArgument = null
            UnionPayState.extraCallback = null
            UnionPayState.extraListener = null
            UnionPayState.seConfigKey = ""
            val reference = UnionPayState.contextRef
            // contextRef was just set to this activity, so the check holds while the activity is
            // still reachable.
            if (reference != null && reference.get() != null) {
                if (TextUtils.isEmpty(UnionPayState.seName) && TextUtils.isEmpty(UnionPayState.seType)) {
                    UnionPayState.isSePay = false
                } else {
                    UnionPayState.isSePay = true
                    if ("02".equals(UnionPayState.seType, ignoreCase = true)) {
                        UnionPayState.seName = "samsung_out"
                    }
                }
                UnionPayState.retryCount = 0
                UnionPayState.pendingBind = false
                UnionPayState.pendingResult = false
                try {
                    // A failed library load is swallowed, and setup continues without it.
                    ViewUtils.loadLibrary("entryexpro")
                } catch (e: Throwable) {
                }
                // The three cached values are looked up under keys suffixed with seType, and all
                // three must be non-empty before verification is attempted.
                val configs = UPUtils.a(UnionPayState.getContext(), "configs" + UnionPayState.seType)
                val mode = UPUtils.a(UnionPayState.getContext(), "mode" + UnionPayState.seType)
                val order = UPUtils.a(UnionPayState.getContext(), "or" + UnionPayState.seType)
                if (!TextUtils.isEmpty(configs) && !TextUtils.isEmpty(mode) && !TextUtils.isEmpty(order)) {
                    try {
                        val json = JSONObject(JSONTokenerGetter.get(configs))
                        val sign = JsonSignReader.getString("sign", json)
                        var modeValue = 0
                        try {
                            // An unparsable mode leaves modeValue at 0.
                            modeValue = Integer.parseInt(mode)
                        } catch (e: Exception) {
                        }
                        // Base64 flag 2 is NO_WRAP; a missing or invalid "configs" entry throws
                        // into the catch below, which skips the whole block.
                        val configText = String(Base64.decode(JSONObjectProtectorUtils.LJI("configs", json), 2))
                        val sePayConf = if (json.has("sePayConf")) {
                            String(Base64.decode(JSONObjectProtectorUtils.LJI("sePayConf", json), 2))
                        } else ""
                        val extraConf = if (!TextUtils.isEmpty(sePayConf)) sePayConf else ""
                        // The cached configs are only applied when their stored signature matches
                        val expectedSign = SignCalculator.digest(UPUtils.a(configText + extraConf + order))
                        val actualSign = UPUtils.a(modeValue, sign)
                        // On a match, configText is stored in the slot chosen by seType: empty
                        // goes to defaultConfigs, "04" goes to seType04Configs, and anything else
                        // goes to seConfigs. On a mismatch, every slot keeps its previous value.
                        if (!TextUtils.isEmpty(actualSign) && actualSign == expectedSign) {
                            if (TextUtils.isEmpty(UnionPayState.seType)) {
                                UnionPayState.defaultConfigs = configText
                            } else if ("04" == UnionPayState.seType) {
                                UnionPayState.seType04Configs = configText
                            } else {
                                UnionPayState.seConfigs = configText
                            }
                            if (!TextUtils.isEmpty(UnionPayState.seConfigKey)) {
                                val seConfigs = UPUtils.a(UnionPayState.getContext(), "se_configs" + UnionPayState.seConfigKey)
                                if (!TextUtils.isEmpty(seConfigs)) {
                                    UnionPayState.applySeConfigs(seConfigs)
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
                try {
                    // The slot is chosen by the same seType rule as above; an invalid or absent
                    // JSON array leaves parsedConfigs unchanged.
                    UnionPayState.parsedConfigs = UnionPayState.parseConfigs(
                        if (TextUtils.isEmpty(UnionPayState.seType)) JSONArray(JSONTokenerGetter.get(UnionPayState.defaultConfigs))
                        else if ("04" == UnionPayState.seType) JSONArray(JSONTokenerGetter.get(UnionPayState.seType04Configs))
                        else JSONArray(JSONTokenerGetter.get(UnionPayState.seConfigs))
                    )
                } catch (e: Exception) {
                }
                // The handler wraps the shared handlerCallback and is stored globally so later
                // messages reach that callback.
                val handler = TransmitHandler(UnionPayState.handlerCallback)
                QmiHandler.setName2(handler, "UPPayAssistEx_p_W")
                UnionPayState.handler = handler
                // With a non-empty seType on a matching manufacturer, message 1004 is posted after
                // 1000 ms and a PollTask runs on the executor, and onCreate returns without
                // calling startPay.
                if (!TextUtils.isEmpty(UnionPayState.seType)) {
                    val map = SignCalculator.valueMap
                    var isHuawei = false
                    try {
                        isHuawei = "HUAWEI".equals(Build.MANUFACTURER, ignoreCase = true)
                    } catch (e: Exception) {
                    }
                    if (isHuawei) {
                        val config = PollConfig(UnionPayState.getContext())
                        UnionPayState.handler.sendEmptyMessageDelayed(1004, 1000L)
                        val callback = ResultCallback()
                        val task = PollTask(config, callback)
                        ViewUtils.getExecutor().execute(task)
                        return
                    }
                }
                UnionPayState.startPay("0")
            }
        } else {
            // An empty trade number is reported to the service as "fail_tn_empty", and the
            // activity closes.
            finishWithResult("fail_tn_empty")
        }
    }
    public override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        KeyDownTracker.track(keyCode, this.javaClass.name)
        return super.onKeyDown(keyCode, event)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val trace = SceneContextTracker.push(this, "onActivityResult", "activity")
        if (DebugLogger.enabled) {
            DebugLogger.log("CJCloudUnionPayResultActivity")
        }
        super.onActivityResult(requestCode, resultCode, data)
        // With no result intent the activity finishes without storing or reporting anything; the
        // trace is popped before returning so every push is matched.
        if (data == null) {
            finish()
            SceneContextTracker.pop(trace)
            return
        }
        val extras = data.extras
        val payResult = extras?.getString("pay_result") ?: ""
        val kvStoreService = CJServiceManager.INSTANCE.getServiceNonNull(CJKVStoreService::class.java)
        val sp = kvStoreService?.getSharedPreference("cj_cloud_union_pay_sp_name", 0)
        val editor = sp?.edit()
        // Saving the trade number with its result lets a later onCreate for the same tn finish at
        // once when the result was "success"; apply writes asynchronously.
        editor?.putString("cj_cloud_union_pay_tn_key", tn ?: "")
        editor?.putString("cj_cloud_union_pay_result_key", payResult)
        editor?.apply()
        val data = JSONObject()
        try {
            data.put("result", 1)
            val service = CJServiceManager.INSTANCE.getService(PlugInCloudUnionPayService::class.java)
            val installed = service?.isInstalled(this)
            val isInstall = if (installed == true) 1 else 0
            data.put("is_install", isInstall)
            // An empty pay_result is reported as "no_data", while the raw empty string is still
            // what finishWithResult receives.
            data.put("error_code", if (payResult.isNotEmpty()) payResult else "no_data")
        } catch (e: Exception) {
        }
        val params = ViewUtils.toJsonString(data)
        val service = CJServiceManager.INSTANCE.getService(PlugInCloudUnionPayService::class.java)
        if (service != null) {
            service.reportEvent(service.currentSession(), "wallet_cashier_unionpay_front_callback", params)
        }
        finishWithResult(payResult)
        // The pop comes after finishWithResult, so the service notification happens inside the
        // tracked scene.
        SceneContextTracker.pop(trace)
    }

    public override fun attachBaseContext(baseContext: Context) {
        super.attachBaseContext(baseContext)
        // The plug-in hook runs after the base context is attached.
        HivePluginActivityHook.attachBaseContext(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Unlike attachBaseContext, the hook here runs before the superclass handles the change.
        HivePluginActivityHook.onConfigurationChanged(this)
        super.onConfigurationChanged(newConfig)
    }
}
