/*
 * Starts the Wx H5 payment that a page asks for over the JS bridge. handle checks the url and
 * referer, builds a redirect URL that points back to a result path under the referer, and sets up
 * a hidden, transparent H5 page through H5ParamBuilder. It then runs a WxH5PayTask through
 * CJPayH5ToAnnieXUtils. One random id ties together the task, its WxH5PayCallbackImpl and the
 * JsbWxPayResultCallback stored in pendingPayments.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb.h5jsb

import X.BridgeContextProvider
import X.CardInfoSerializer
import X.JsbNetCallback
import X.JsbWxPayResultCallback
import X.WxH5PayCallbackImpl
import X.WxH5PayTask
import X.WxPayParams
import X.WxPayResultCallback
import X.fail

import android.content.Context

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbRequestWXH5Payment
import com.android.ttcjpaysdk.base.h5.utils.CJPayH5ToAnnieXUtils
import com.android.ttcjpaysdk.base.service.CJPayServiceManager
import com.android.ttcjpaysdk.base.service.ICJPayH5Service
import com.android.ttcjpaysdk.base.service.bean.H5ParamBuilder
import com.bytedance.memoryx.StringBuilderCache

import java.net.URLEncoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class JSBRequestWXH5Payment : AbsJsbRequestWXH5Payment() {
    /**
     * The map lives in the companion, so every instance of this class shares it, and
     * ConcurrentHashMap allows access from several threads at once.
     */
    companion object {
        // Pending result callbacks, keyed by the generated request id
        @JvmField
        val pendingPayments = ConcurrentHashMap<String, WxPayResultCallback>()
    }

    override fun buildResultMap(params: WxPayParams): Map<String, Any>? {
        return null
    }

    override fun handle(context: Context,
                        params: WxPayParams,
                        callback: JsbNetCallback) {
        val url = params.url
        val referer = params.referer
        // Both values are required: if either is null or empty, fail ends the call and no task is
        // started.
        if (url.isNullOrEmpty() || referer.isNullOrEmpty()) {
            callback.fail("no url or referer")
            return
        }
        val redirectUrl = "${url}&redirect_url=${URLEncoder.encode(StringBuilderCache.release(
            StringBuilderCache.get().append(referer).append("/ttcjpay/wxh5pay/result")
        ))}"
        // The cast is nullable, so h5Service may be null, and it is passed to WxH5PayCallbackImpl
        // unchanged.
        val h5Service = CJPayServiceManager.getInstance()
            .getIService(ICJPayH5Service::class.java) as ICJPayH5Service?
        val jsbCallback = JsbWxPayResultCallback(callback)
        val h5ParamBuilder = H5ParamBuilder().setContext(context).setUrl(redirectUrl)
            .setNeedTransparentActivity(true).setScreenType(0).setReferer(referer).setHideWebView(true)
            .setNavigationBarColor("")
            .setHostInfo(CardInfoSerializer.serializeHostInfo(getService(BridgeContextProvider::class.java)?.provideContext()))
        val uuID = UUID.randomUUID().toString()
        val from = ICJPayH5Service.WxH5PayFrom.JSBRequestWXH5Payment
        val callBack = WxH5PayCallbackImpl(uuID, h5Service, h5ParamBuilder, context, jsbCallback)
        val runnable = WxH5PayTask(context, h5ParamBuilder, from, callBack, uuID)
        // The callback is stored under uuID before runTask is called, so the entry already exists
        // when the task starts.
        pendingPayments[uuID] = jsbCallback
        CJPayH5ToAnnieXUtils.runTask(runnable)
    }

}
