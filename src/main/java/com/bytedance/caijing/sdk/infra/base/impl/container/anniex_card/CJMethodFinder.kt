/*
 * Exposes a list of IJSBMethod handlers to the xbridge protocol as IDLXBridgeMethod objects that
 * are looked up by name. findMethod ignores its prefix and calls loadMethod, which wraps the
 * matching handler in an anonymous bridge method. When that wrapper runs, it turns the params map
 * into a JSON object and passes the owner activity and a CJBridgeCallback to the handler. Unless
 * TrackHelper says to skip it, the call is wrapped in a UI tracker session. A missing handler, or
 * an exception while building the wrapper, gives null.
 */
package com.bytedance.caijing.sdk.infra.base.impl.container.anniex_card

import com.android.ttcjpaysdk.base.ktextension.ICJTag
import com.bytedance.caijing.sdk.infra.base.api.container.IJSBMethod
import com.bytedance.sdk.xbridge.cn.protocol.MethodFinder
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.utils.ConvertUtils
import com.bytedance.timon.douyin.service.UITrackerServiceImpl
import common.CJBridgeCallback
import common.TrackHelper

/**
 * A null list makes every lookup return null, because the safe call below ends in the elvis
 * return.
 */
class CJMethodFinder(private val jsbMethods: List<IJSBMethod>? = null) :
    MethodFinder(),
    ICJTag {

    override val prefix: String
        get() = "xbridge3"

    override fun release() {
        super.release()
    }

    override fun CJTag(): String {
        return "CJMethodFinder"
    }

    override fun loadMethod(methodName: String): IDLXBridgeMethod? {
        try {
            i("methodName: $methodName")
            // If several handlers share a name, only the first in list order is used. When nothing
            // matches, the method returns before any wrapper is built.
            val method = jsbMethods?.firstOrNull { it.getName() == methodName } ?: return null

            val idlXBridgeMethod = object : IDLXBridgeMethod {
                override val compatibility = IDLXBridgeMethod.Compatibility.Compatible

                override val name = method.getName()

                override fun canRunInBackground(): Boolean {
                    return method.canRunInBackground()
                }

                // Both branches of realHandle call this, so tracked and untracked calls reach the
                // handler in the same way.
                private fun invokeMethod(
                    bridgeContext: IBDXBridgeContext,
                    params: Map<String, Any?>,
                    callback: IDLXBridgeMethod.Callback
                ) {
                    method.handle(
                        bridgeContext.ownerActivity,
                        ConvertUtils.mapToJsonObject(params),
                        CJBridgeCallback(bridgeContext, this@CJMethodFinder, callback)
                    )
                }

                override fun realHandle(
                    bridgeContext: IBDXBridgeContext,
                    params: Map<String, Any?>,
                    callback: IDLXBridgeMethod.Callback
                ) {
                    val methodName = bridgeContext.bridgeCall.methodName
                    val trackerService = UITrackerServiceImpl.getInstance()
                    // The name used for tracking comes from the live bridge call, not from the
                    // name this wrapper was built with.
                    val shouldSkip = TrackHelper.shouldSkip(bridgeContext, methodName, trackerService)
                    if (shouldSkip) {
                        invokeMethod(bridgeContext, params, callback)
                    } else {
                        // Report the bridge call to the UI tracker around the actual invocation.
                        val trackId =
                            TrackHelper.begin(
                                bridgeContext,
                                methodName,
                                trackerService,
                                this
                            )
                        // The finally block ends the track even when the handler throws. It only
                        // does so when begin returned a non-empty id, so a track that never
                        // started is not ended.
                        try {
                            invokeMethod(bridgeContext, params, callback)
                        } finally {
                            if (!trackId.isNullOrEmpty()) {
                                trackerService.endTrack()
                            }
                        }
                    }
                }
            }
            return idlXBridgeMethod
        } catch (t: Throwable) {
            e("loadMethod error", t)
        }
        return null
    }

    /**
     * Every prefix resolves against the same handler list.
     */
    override fun findMethod(prefix: String, methodName: String): IDLXBridgeMethod? {
        return loadMethod(methodName)
    }
}
