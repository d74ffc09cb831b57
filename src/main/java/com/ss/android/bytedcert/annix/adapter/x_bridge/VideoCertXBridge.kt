/*
 * Exposes bytedcert.openVideoCert, which takes an identity code, an identity name and a map of
 * event parameters. handle casts the decoded arguments to ParamModel, wraps them in a
 * VideoCertLambda and passes that, with the bridge context and completion block, to runCertCall.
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
 * video cert
 */
class VideoCertXBridge : AbsCertXBridgeIDL() {

    @XBridgeMethodName(
        name = "bytedcert.openVideoCert",
        params = ["identity_code", "identity_name", "event_params"],
        results = ["data", "is_wrap_data"]
    )
    override val name: String = "bytedcert.openVideoCert"

    override fun handle(
        xBridgeContext: IBDXBridgeContext,
        params: XBaseParamModel,
        completionBlock: CompletionBlock
    ) {
        // The cast throws for any model that does not implement ParamModel, and in that case
        // completionBlock is never reached.
        val paramModel = params as ParamModel
        runCertCall(xBridgeContext, completionBlock, VideoCertLambda(paramModel))
    }

    @XBridgeParamModel
    interface ParamModel : XBaseParamModel {
        /**
         * All three fields are optional, so each may be null. eventParams is a string-keyed map
         * whose values keep the caller's types; for example, a call carrying only identity_code
         * leaves identityName and eventParams null.
         */
        @get:XBridgeParamField(isGetter = true, keyPath = "identity_code", required = false)
        val identityCode: String?

        @get:XBridgeParamField(isGetter = true, keyPath = "identity_name", required = false)
        val identityName: String?

        @get:XBridgeParamField(isGetter = true, keyPath = "event_params", required = false)
        val eventParams: Map<String, Any>?
    }
}
