/*
 * Passes a pay request from H5 to the general pay manager, and for some requests also listens for
 * the result through the event bus. handle reads the request fields from JsbPayParams and builds
 * risk info. That risk info comes from BridgeContextProvider when one exists; otherwise a new
 * CJRiskInfo is filled in. It then calls pay with "from_h5" and a PayResultCallback that wraps the
 * JS callback. When service is 98 and the sdk_info schema host is "microapp", a MicroAppHandler is
 * registered with CJPayEventBus. microAppHandler keeps the latest handler so that a later call or
 * release() can unregister it.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb

import X.BridgeContextProvider
import X.CJPayAsserts
import X.CJPayEventBus
import X.CJPayLogger2
import X.CJRiskInfo
import X.GeneralPayManager
import X.JsbParams
import X.JsbPayCallback
import X.JsbPayParams
import X.MicroAppHandler
import X.PayResultCallback
import X.RiskInfoConverter
import X.RiskInfoSerializer

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.net.Uri

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbTtpay

import org.json.JSONObject

class JSBTtpay : AbsJsbTtpay() {
    val tag = "XPayTTPayMethod"
    /**
     * Set only by the microapp branch of handle; a new call replaces it and release() unregisters
     * it.
     */
    var microAppHandler: MicroAppHandler? = null

    override fun release() {
        super.release()
        microAppHandler?.let {
            CJPayEventBus.unregister(it)
        }
        CJPayLogger2.logInfo(tag, "ttcjpay.ttpay method release")
    }

    /**
     * Null until input is set; after that it reports the current request's sdk_info and ext in
     * crash reports.
     */
    override val crashExtraParams: Map<String, String>?
        get() {
        val params = input ?: return null
        return mapOf(
            "sdk_info" to params.sdk_info,
            "ext" to params.ext
        )
    }

    override fun paramsToMap(params: JsbParams): Map<String, Any>? {
        return null
    }

    override fun handle(context: Context?, params: JsbPayParams, callback: JsbPayCallback) {
        val sdkInfoStr = params.sdk_info
        val service = params.service
        val subWay = params.sub_way
        val ext = params.ext
        val from = params.referer
        val did = params.did
        val aid = params.aid
        // Only the fallback branch below uses this, when no BridgeContextProvider is available.
        val convertedRiskInfo = RiskInfoConverter.convert(params.riskInfoParams)

        if (GeneralPayManager.getInstance().getGeneralPay() != null) {
            val provider = getService(BridgeContextProvider::class.java)
            val defaultRiskInfo = CJRiskInfo()
            // A provider's risk info is used if present, and becomes null if it is not a
            // CJRiskInfo. Otherwise the new object gets the context and converted params, while
            // did and aid are written on CJRiskInfo itself rather than on the instance.
            val riskInfo = if (provider != null) {
                provider.getRiskInfo() as? CJRiskInfo
            } else {
                defaultRiskInfo.setContext(context)
                defaultRiskInfo.setRiskInfoParams(convertedRiskInfo)
                CJRiskInfo.did = did
                CJRiskInfo.aid = aid.toString()
                defaultRiskInfo
            }
            // 优先使用 Activity，其次取 ContextWrapper 的 baseContext
            val activity = context as? Activity ?: (context as? ContextWrapper)?.baseContext as? Activity
            GeneralPayManager.getInstance().getGeneralPay()!!.pay(
                activity,
                sdkInfoStr,
                service,
                subWay,
                from,
                ext,
                "from_h5",
                RiskInfoSerializer.toJsonString(riskInfo),
                PayResultCallback(ext, this, service, provider, callback)
            )
        } else {
            // No return here, so the microapp check below still runs after the fatal callback.
            callback.onFatal("$tag generalPay is null", null)
        }

        if (98 != service) {
            return
        }
        // Bad JSON or a bad URI is asserted and reported, then treated as not a microapp.
        val isMicroApp = try {
            "microapp" == Uri.parse(JSONObject(sdkInfoStr).optString("schema")).host
        } catch (e: Exception) {
            CJPayAsserts.assertBlock("JSBTtpay#isMicroApp", e)
            CJPayAsserts.reportException("CJCatch", "JSBTtpay#isMicroApp", e)
            false
        }
        if (!isMicroApp) {
            return
        }
        // The previous handler is unregistered before it is replaced, so this method leaves only
        // one handler registered.
        microAppHandler?.let {
            CJPayEventBus.unregister(it)
        }
        val handler = MicroAppHandler(callback)
        microAppHandler = handler
        CJPayEventBus.register(handler)
    }
}
