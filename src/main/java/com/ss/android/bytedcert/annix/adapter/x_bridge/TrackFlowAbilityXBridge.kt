/*
 * Exposes bytedcert.trackFlowAbility, which takes a single optional name argument. handle casts
 * the decoded arguments to ParamModel, wraps them in a TrackFlowAbilityLambda and passes that,
 * with the bridge context and completion block, to runCertCall.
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
 * track flow ability
 */
class TrackFlowAbilityXBridge : AbsCertXBridgeIDL() {

    @XBridgeMethodName(
        name = "bytedcert.trackFlowAbility",
        params = ["name"],
        results = ["data", "is_wrap_data"]
    )
    override val name: String = "bytedcert.trackFlowAbility"

    override fun handle(
        xBridgeContext: IBDXBridgeContext,
        params: XBaseParamModel,
        completionBlock: CompletionBlock
    ) {
        // A model that does not implement ParamModel makes this cast throw before runCertCall runs, so the
        // completion block is never called.
        val paramModel = params as ParamModel
        runCertCall(
            xBridgeContext,
            completionBlock,
            TrackFlowAbilityLambda(paramModel)
        )
    }

    @XBridgeParamModel
    interface ParamModel : XBaseParamModel {
        /**
         * This is optional, so a call with no arguments yields a null name, which the lambda
         * receives unchanged.
         */
        @get:XBridgeParamField(isGetter = true, keyPath = "name", required = false)
        val name: String?
    }
}
