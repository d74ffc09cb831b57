/*
 * Exposes bytedcert.uploadEvent, which takes an event name and a message map. handle casts the
 * decoded arguments to ParamModel, wraps them in an UploadEventLambda and passes that, with the
 * bridge context and completion block, to runCertCall.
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
 * upload event
 */
class UploadEventXBridge : AbsCertXBridgeIDL() {

    @XBridgeMethodName(
        name = "bytedcert.uploadEvent",
        params = ["event", "message"],
        results = ["data", "is_wrap_data"]
    )
    override val name: String = "bytedcert.uploadEvent"

    override fun handle(
        xBridgeContext: IBDXBridgeContext,
        params: XBaseParamModel,
        completionBlock: CompletionBlock
    ) {
        // The cast throws ClassCastException for any model not implementing ParamModel, and then
        // the completion block is never reached.
        val paramModel = params as ParamModel
        runCertCall(
            xBridgeContext,
            completionBlock,
            UploadEventLambda(paramModel)
        )
    }

    @XBridgeParamModel
    interface ParamModel : XBaseParamModel {
        /**
         * Both keys are optional. event may be null, and message is a string-keyed map whose
         * values keep whatever types the caller sent. For example, a call carrying only event
         * gives message == null.
         */
        @get:XBridgeParamField(isGetter = true, keyPath = "event", required = false)
        val event: String?

        @get:XBridgeParamField(isGetter = true, keyPath = "message", required = false)
        val message: Map<String, Any>?
    }
}
