/*
 * Handles the "setBcmParams" bridge call by finding the current page from the view that
 * viewProvider returns and passing the call's params unchanged to BcmSDK.setBcmParams. The reply
 * carries code 1 when that call returns true and 0 otherwise. realHandle uses the same optional
 * tracking wrapper as the other bridges.
 */
package com.bytedance.android.ec.hybrid.card.bridge

import common.BridgeTracker
import android.text.TextUtils
import android.view.View
import com.bytedance.android.bcm.api.BcmSDK
import com.bytedance.android.btm.api.model.PageFinder
import com.bytedance.sdk.xbridge.cn.protocol.StatefulMethod
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.timon.douyin.IUITrackerService
import com.bytedance.timon.douyin.service.UITrackerServiceImpl

/**
 * 该类用于告知BCM当前页面的参数
 *
 * [viewProvider] 提供用于查找当前页面的view
 */
class SetBcmParamsBridge(private val viewProvider: () -> View) : IDLXBridgeMethod, StatefulMethod {

    override val name: String
        get() = "setBcmParams"

    override val access get() = IDLXBridgeMethod.Access.PUBLIC

    override val compatibility get() = IDLXBridgeMethod.Compatibility.Compatible

    override fun realHandle(
        bridgeContext: IBDXBridgeContext,
        params: Map<String, Any?>,
        callback: IDLXBridgeMethod.Callback
    ) {
        val methodName = bridgeContext.bridgeCall.methodName
        val service: IUITrackerService = UITrackerServiceImpl.getInstance()
        if (BridgeTracker.shouldSkipTracking(bridgeContext, methodName, service)) {
            setBcmParams(bridgeContext, params, callback)
        } else {
            // Track the call and end tracking even if the call throws
            val trackingId = BridgeTracker.startTracking(bridgeContext, methodName, service, this)
            try {
                setBcmParams(bridgeContext, params, callback)
            } catch (e: Throwable) {
                if (!TextUtils.isEmpty(trackingId)) {
                    service.endTracking()
                }
                throw e
            }
            if (!TextUtils.isEmpty(trackingId)) {
                service.endTracking()
            }
        }
    }

    fun setBcmParams(
        bridgeContext: IBDXBridgeContext,
        params: Map<String, Any?>,
        callback: IDLXBridgeMethod.Callback
    ) {
        // viewProvider is called on every request, so the page is resolved from whatever view it
        // returns at call time, not at construction.
        val pageFinder = PageFinder.via(viewProvider())
        val result: LinkedHashMap<String, Int> = LinkedHashMap()
        // A false return is reported as code 0 rather than thrown, so the caller must check the
        // code.
        if (BcmSDK.setBcmParams(pageFinder, params)) {
            result["code"] = 1
        } else {
            result["code"] = 0
        }
        callback.invoke(result)
    }

    /**
     * Unlike the event bridges, which ask the host service, this bridge never runs in the
     * background.
     */
    override fun canRunInBackground() = false

    override fun release() {
    }
}
