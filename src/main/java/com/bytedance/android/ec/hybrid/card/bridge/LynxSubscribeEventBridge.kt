/*
 * Handles the "ec.subscribeEvent" bridge call by registering an ECSubscriber for the requested
 * event name with ECEventCenter. The subscriber is built from the scene and channel given at
 * construction, the call's timestamp and the JS event delegate. realHandle uses the same optional
 * tracking wrapper as the other bridges. release passes an ECUnsubscriber wrapping this bridge to
 * the event center's unregister, so the bridge instance itself is what identifies its
 * subscriptions there.
 */
package com.bytedance.android.ec.hybrid.card.bridge

import common.BridgeTracker
import common.ECUnsubscriber
import android.text.TextUtils
import com.bytedance.android.ec.hybrid.ECHybrid
import com.bytedance.android.ec.hybrid.card.event.ECBridgeMethod
import com.bytedance.android.ec.hybrid.card.event.ECEventCenter
import com.bytedance.android.ec.hybrid.card.event.ECSubscriber
import com.bytedance.sdk.xbridge.cn.protocol.StatefulMethod
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.timon.douyin.IUITrackerService
import com.bytedance.timon.douyin.service.UITrackerServiceImpl

/**
 * 订阅事件
 */
class LynxSubscribeEventBridge(
    private val delegate: ECBridgeMethod.JsEventDelegate,
    private val scene: String,
    private val channel: String
) : IDLXBridgeMethod, StatefulMethod {
    /**
     * Same value as the channel handed to each ECSubscriber this bridge creates.
     */
    val containerId: String
        get() = channel

    override val access get() = IDLXBridgeMethod.Access.PUBLIC

    override val compatibility get() = IDLXBridgeMethod.Compatibility.Compatible

    override val name: String
        get() = "ec.subscribeEvent"

    override fun canRunInBackground(): Boolean {
        return ECHybrid.getHostService()?.allowBackgroundRun() ?: false
    }

    override fun realHandle(
        bridgeContext: IBDXBridgeContext,
        params: Map<String, Any?>,
        callback: IDLXBridgeMethod.Callback
    ) {
        val methodName = bridgeContext.bridgeCall.methodName
        val service: IUITrackerService = UITrackerServiceImpl.getInstance()
        if (BridgeTracker.shouldSkipTracking(bridgeContext, methodName, service)) {
            subscribeEvent(bridgeContext, params, callback)
        } else {
            // Track the call and end tracking even if the call throws
            val trackingId = BridgeTracker.startTracking(bridgeContext, methodName, service, this)
            try {
                subscribeEvent(bridgeContext, params, callback)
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

    fun subscribeEvent(
        bridgeContext: IBDXBridgeContext,
        params: Map<String, Any?>,
        callback: IDLXBridgeMethod.Callback
    ) {
        // Without an eventName nothing is subscribed, yet the callback below still reports code 1.
        val schema = params["eventName"]
        schema?.let {
            // The timestamp is required once eventName is present: the hard cast throws on a
            // missing or non-numeric value, so no subscription is made and no callback is invoked.
            val timestamp = (params["timestamp"] as Number).toLong()
            val subscriber = ECSubscriber(scene, channel, timestamp, delegate)
            // Only a real Boolean true clears existing events; an absent or non-Boolean value
            // means false.
            val clearExist = params["clearExistEvent"] as? Boolean ?: false
            ECEventCenter.getService().subscribe(subscriber, it.toString(), clearExist)
        }
        callback.invoke(mutableMapOf("code" to 1))
    }

    override fun release() {
        // Unregistering goes through a wrapper of this bridge rather than the individual
        // subscribers, so one call covers all subscriptions made here.
        ECEventCenter.getService().unregister(ECUnsubscriber(this))
    }
}
