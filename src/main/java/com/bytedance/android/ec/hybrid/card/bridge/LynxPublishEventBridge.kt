/*
 * Handles the "ec.publishEvent" bridge call by reading event fields from the call's params,
 * building an ECEvent tagged with the source string given at construction, posting it to the
 * ECEventCenter service and replying with code 1. realHandle either calls publishEvent directly or
 * places it between BridgeTracker.startTracking and service.endTracking. Tracking is ended on both
 * the normal and the throwing path whenever a non-empty tracking id came back. The bridge holds no
 * mutable state, so release has nothing to do.
 */
package com.bytedance.android.ec.hybrid.card.bridge

import common.BridgeTracker
import common.ECEvent
import common.HybridLogger
import android.text.TextUtils
import com.bytedance.android.ec.hybrid.ECHybrid
import com.bytedance.android.ec.hybrid.card.event.ECEventCenter
import com.bytedance.sdk.xbridge.cn.protocol.StatefulMethod
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.timon.douyin.IUITrackerService
import com.bytedance.timon.douyin.service.UITrackerServiceImpl

/**
 * 发布事件
 */
class LynxPublishEventBridge(private val source: String) : IDLXBridgeMethod, StatefulMethod {

    override val access get() = IDLXBridgeMethod.Access.PUBLIC

    override val compatibility get() = IDLXBridgeMethod.Compatibility.Compatible

    override val name get() = "ec.publishEvent"

    override fun canRunInBackground(): Boolean {
        // Background running is allowed only when a host service exists and reports true; a null
        // host service yields false.
        return ECHybrid.getHostService()?.allowBackgroundRun() ?: false
    }

    override fun realHandle(
        bridgeContext: IBDXBridgeContext,
        params: Map<String, Any?>,
        callback: IDLXBridgeMethod.Callback
    ) {
        val methodName = bridgeContext.bridgeCall.methodName
        val service: IUITrackerService = UITrackerServiceImpl.getInstance()
        // When tracking is skipped, publishEvent runs with no tracker calls around it.
        if (BridgeTracker.shouldSkipTracking(bridgeContext, methodName, service)) {
            publishEvent(bridgeContext, params, callback)
        } else {
            // Track the call and end tracking even if the call throws
            val trackingId = BridgeTracker.startTracking(bridgeContext, methodName, service, this)
            try {
                publishEvent(bridgeContext, params, callback)
            } catch (e: Throwable) {
                // endTracking is only paired with a start that returned a non-empty id, and the
                // exception is rethrown so the bridge caller still sees the failure.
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

    fun publishEvent(
        bridgeContext: IBDXBridgeContext,
        params: Map<String, Any?>,
        callback: IDLXBridgeMethod.Callback
    ) {
        HybridLogger.logBridgeCall(
            name,
            params,
            mutableMapOf("time" to "before", "tag" to "LynxPublishEventBridge")
        )
        // A missing eventName is not rejected: Kotlin's toString on null gives the text "null",
        // which is posted as the event name.
        val eventName = params["eventName"].toString()
        // Any Number is accepted and converted with toLong, so 1.5 becomes 1; a missing or
        // non-numeric timestamp falls back to the current time.
        val timestamp =
            (params["timestamp"] as? Number)?.toLong() ?: System.currentTimeMillis()
        val scene = source
        // Only a real Boolean counts, so a string "true" leaves isGlobal false; isSticky below
        // follows the same rule.
        val isGlobal = params["isGlobal"] as? Boolean ?: false
        // Anything that is not a map, including a missing key, gives null extra data.
        val extraData = params["params"] as? Map<*, *>
        val isSticky = params["isSticky"] as? Boolean ?: false
        val event = ECEvent(timestamp, eventName, scene, extraData, isGlobal, isSticky)
        ECEventCenter.getService().postEvent(event)

        // The reply is code 1 whenever postEvent returns; if postEvent throws, the callback is
        // never invoked.
        HybridLogger.logBridgeCall(name, params, mutableMapOf("code" to 1))
        val data: MutableMap<String, Any> = mutableMapOf("code" to 1)
        callback.invoke(data)
    }

    override fun release() {

    }

}
