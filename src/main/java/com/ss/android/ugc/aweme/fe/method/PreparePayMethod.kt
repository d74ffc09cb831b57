/*
 * Looks up a prepay result for an order id and feeds it into the pay flow. handle checks
 * prepay_order_id, asks the prepay service for a future, and registers a PrepayListener on the
 * main-thread executor, passing this method and the JS callback to it. onPrepayResult nests the
 * result's data inside a response object and runs a pay task whose PayCallback has no JS callback.
 * isAlipayInstalled separately reports whether any activity resolves a VIEW intent for the URI set
 * on it.
 */
package com.ss.android.ugc.aweme.fe.method

import X.JsCallback
import X.PayCallback
import X.PayManager
import X.PrepayListener
import X.PrepayResult
import X.PrepayService
import X.PrepayServiceHolder
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.bytedance.common.utility.collection.CollectionUtils
import com.bytedance.helios.statichook.api.ExtraInfo
import com.bytedance.helios.statichook.api.HeliosApiHook
import com.bytedance.helios.statichook.api.HeliosOptimize
import com.bytedance.helios.statichook.api.Result
import com.bytedance.ies.web.jsbridge.IESJsBridge
import com.google.common.util.concurrent.ListenableFuture
import com.ss.android.ugc.aweme.base.MainThreadExecutor
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod
import org.json.JSONObject

class PreparePayMethod : BaseCommonJavaMethod {
    constructor() : this(null)

    constructor(iesJsBridge: IESJsBridge?) : super(iesJsBridge) {}

    /**
     * Returns false when there is no context or no package manager, because list then stays null
     * and CollectionUtils.isEmpty treats null as empty.
     */
    fun isAlipayInstalled(): Boolean {
        val context: Context? = getContext()
        var list: List<*>? = null
        val packageManager: PackageManager? = context?.packageManager
        val intent = Intent("android.intent.action.VIEW")
        intent.data = Uri.parse("alipays://")
        if (packageManager != null) {
            // The activity query goes through the Helios API hook, which may intercept it and supply the result
            list = if (!HeliosOptimize.shouldSkip(101311, packageManager)) {
                val args = arrayOf<Any>(intent, 64)
                if (!HeliosOptimize.shouldSkip(101311, packageManager, args)) {
                    val hook = HeliosApiHook()
                    val info = ExtraInfo(false, "(Landroid/content/Intent;I)Ljava/util/List;")
                    info.setHashTokenValue(827788601)
                    info.psm = 0
                    val result: Result = hook.preInvoke(
                        101311, "android/content/pm/PackageManager", "queryIntentActivities",
                        packageManager, args, "java.util.List", info
                    )
                    // An intercepted call supplies its own return value in place of the real
                    // query; in every other case the same queryIntentActivities call is made.
                    if (result.isIntercept()) {
                        result.getReturnValue() as List<*>?
                    } else {
                        packageManager.queryIntentActivities(intent, 64)
                    }
                } else {
                    packageManager.queryIntentActivities(intent, 64)
                }
            } else {
                packageManager.queryIntentActivities(intent, 64)
            }
        }
        return !CollectionUtils.isEmpty(list)
    }

    fun onPrepayResult(result: PrepayResult?) {
        try {
            val response = JSONObject()
            val data = JSONObject()
            // The payload is nested twice, so result data that parses to {"k":1} reaches the pay
            // task as {"data":{"data":{"k":1}}}.
            data.put("data", JSONObject(JSONTokenerGetter.get(result?.getData())))
            response.put("data", data)
            PayManager.getInstance().createPayTask(this.contextRef, PayCallback(null)).execute(response)
        } catch (e: Exception) {
            // A malformed prepay result is ignored
        }
    }

    override fun handle(jsCallback: JsCallback, params: JSONObject?) {
        // optString with a null fallback gives null for an absent key, and null params give null
        // through the safe call, so both cases end in onFailed with code 0.
        val prepayOrderId = params?.optString("prepay_order_id", null)
        if (prepayOrderId == null) {
            jsCallback.onFailed(0, "prepay order id is null")
        } else {
            val prepayService: PrepayService = PrepayServiceHolder.service
            val prepay: ListenableFuture<PrepayResult> = PrepayServiceHolder.service.fetchPrepayResult(prepayOrderId)
            // The listener runs on the main thread once the future completes, and it holds the
            // future, this method and the JS callback.
            prepay.addListener(PrepayListener(prepay, this, jsCallback), MainThreadExecutor)
        }
    }

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {}
}
