/*
 * Exposes bytedcert.webEvent, which takes an event name and a data map. handle casts the decoded
 * arguments to ParamModel, wraps them in a WebEventLambda and passes that, with the bridge context
 * and completion block, to runCertCall.
 */
package com.ss.android.bytedcert.annix.adapter.x_bridge

import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.ss.android.bytedcert.annix.adapter.x_bridge.idl.AbsCertXBridgeIDL

/**
 * web event
 */
class WebEventXBridge : AbsCertXBridgeIDL() {

    @XBridgeMethodName(
        name = "bytedcert.webEvent",
        params = ["event", "data"],
        results = ["data", "is_wrap_data"]
    )
    override val name: String = "bytedcert.webEvent"

    override fun handle(
        xBridgeContext: IBDXBridgeContext,
        params: XBaseParamModel,
        completionBlock: CompletionBlock
    ) {
        // The cast throws ClassCastException for a model not implementing ParamModel, and then the
        // completion block is never called.
        val paramModel = params as ParamModel
        runCertCall(
            xBridgeContext,
            completionBlock,
            WebEventLambda(paramModel)
        )
    }

    @XBridgeParamModel
    interface ParamModel : XBaseParamModel {
        /**
         * Both keys are optional. event reads null when absent, and data is a string-keyed map,
         * also null when omitted, whose values keep whatever types the caller sent.
         */
        @get:XBridgeParamField(isGetter = true, keyPath = "event", required = false)
        val event: String?

        @get:XBridgeParamField(isGetter = true, keyPath = "data", required = false)
        val data: Map<String, Any>?
    }
}
