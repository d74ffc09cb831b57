/*
 * Handles a JS bridge call that starts the recharge flow. A JSON string of parameters is flattened
 * into a string map and attached to card info derived from the bridge provider's app context. When
 * a context, card data and recharge info are all present, the serialized info is passed to the
 * recharge service to start its activity. Without them, it records tracker status 112 and reports
 * it.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb.h5jsb

import X.AppContextHolder
import X.BridgeContextProvider
import X.BridgeResultHelper
import X.CJExceptionReporter
import X.CJLogTracker
import X.CardInfoSerializer
import X.GoRechargeParams
import X.JsbCallback
import X.JsbParams
import android.content.Context
import android.text.TextUtils
import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbGoRecharge
import com.android.ttcjpaysdk.base.service.CJPayServiceManager
import com.android.ttcjpaysdk.base.service.ICJPayRechargeService
import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import org.json.JSONException
import org.json.JSONObject

class JSBGoRecharge : AbsJsbGoRecharge() {
    override fun getInputCheckers(jsbParams: JsbParams): MutableMap<String, Facade<Any>>? {
        return null
    }

    override fun handleInvoke(
            context: Context?,
            jsbParams: JsbParams,
            callback: JsbCallback,
    ) {
        val params = jsbParams as GoRechargeParams
        val bdpaySdkParams = params.params
        val service = getService(BridgeContextProvider::class.java)
        // Without a provider the method returns before any callback is invoked.
        if (service == null) {
            return
        }

        if (TextUtils.isEmpty(bdpaySdkParams)) {
            // An empty or null parameter string is answered through sendResult with the message
            // "param empty" and code 2.
            BridgeResultHelper.sendResult(callback, "param empty", null, 2)
            return
        }

        try {
            val paramsHashMap = HashMap<String, String>()
            // optString turns every value into text, so {"a":1,"b":{"c":2}} becomes a="1" and
            // b="{\"c\":2}".
            with(JSONObject(JSONTokenerGetter.get(bdpaySdkParams))) {
                keys().forEach {
                    paramsHashMap[it] = optString(it)
                }
            }

            AppContextHolder.applicationContext
            // The as? cast yields null when appContext is not an AppContextHolder, and that null
            // is passed on to copyOf.
            val commonParam = CardInfoSerializer.copyOf(service.appContext as? AppContextHolder)
            commonParam.params = paramsHashMap

            if (context != null && commonParam.cardData != null && commonParam.rechargeInfo != null) {
                (CJPayServiceManager.getInstance()
                        .getIService(ICJPayRechargeService::class.java) as? ICJPayRechargeService?)
                        ?.startCJPayRechargeActivity(context, CardInfoSerializer.serialize(commonParam))
            } else {
                val tracker = CJLogTracker.getInstance()
                tracker.setStatus(112)
                tracker.report()
            }
            // Success is reported both when the recharge activity is requested and when the
            // tracker branch runs instead.
            callback.onSuccess()
        } catch (e: JSONException) {
            CJExceptionReporter.report("JSBGoRecharge#realHandle", e)
            CJExceptionReporter.reportWithCategory("CJCatch", "JSBGoRecharge#realHandle", e)
            // Only JSONException is caught here; the exception text is sent back with code 2.
            BridgeResultHelper.sendResult(callback, "$e", null, 2)
        }
    }
}
