/*
 * Exposes the bridge method bytedcert.launchFlow. The annotations declare its five optional inputs
 * and its two result keys. handle casts the incoming model to ParamModel and passes it whole to
 * HostCertServiceIMPL.INSTANCE.doCertFlow, inside runCertMethod, which supplies the context and
 * callback for that call.
 */
package com.ss.android.bytedcert.annix.adapter.x_bridge

import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.ss.android.bytedcert.annix.adapter.x_bridge.idl.AbsCertXBridgeIDL

class LaunchFlowXBridge : AbsCertXBridgeIDL() {

    @XBridgeMethodName(
        name = "bytedcert.launchFlow",
        params = ["scene", "aid", "flow", "ticket", "h5_query_params"],
        results = ["data", "is_wrap_data"]
    )
    /**
     * Holds the same string as the annotation's name, so change both together.
     */
    override val name: String = "bytedcert.launchFlow"

    @XBridgeParamModel
    interface ParamModel : XBaseParamModel {
        @get:XBridgeParamField(
            isGetter = true,
            keyPath = "scene",
            required = false
        )
        val scene: String?

        @get:XBridgeParamField(
            isGetter = true,
            keyPath = "aid",
            required = false
        )
        val aid: String?

        @get:XBridgeParamField(
            isGetter = true,
            keyPath = "flow",
            required = false
        )
        val flow: String?

        @get:XBridgeParamField(
            isGetter = true,
            keyPath = "ticket",
            required = false
        )
        val ticket: String?

        @get:XBridgeParamField(
            isGetter = true,
            keyPath = "h5_query_params",
            required = false
        )
        /**
         * Unlike the string fields, this key holds a map of untyped values, and it is nullable and
         * not required, so whoever reads it must handle null.
         */
        val queryParams: Map<String, Any>?

    }

    override fun handle(
        ctx: IBDXBridgeContext,
        model: XBaseParamModel,
        block: CompletionBlock
    ) {
        // The cast runs before runCertMethod, so a model of any other type throws here and block
        // is never handed on.
        val paramModel = model as ParamModel
        // The lambda captures only paramModel; its context and callback come from runCertMethod,
        // not straight from ctx and block.
        AbsCertXBridgeIDL.runCertMethod(ctx, block) { context, callback ->
            HostCertServiceIMPL.INSTANCE.doCertFlow(context, callback, paramModel)
        }
    }
}
