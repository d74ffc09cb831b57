/*
 * Exposes the bridge method bytedcert.openAndClose. Its model reads an optional data map and an
 * optional url string. handle casts the model to ParamModel and passes it whole to
 * HostCertServiceIMPL.INSTANCE.openAndClose, inside runCertMethod.
 */
package com.ss.android.bytedcert.annix.adapter.x_bridge

import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.ss.android.bytedcert.annix.adapter.x_bridge.idl.AbsCertXBridgeIDL

class OpenAndCloseXBridge : AbsCertXBridgeIDL() {

    @XBridgeMethodName(
        name = "bytedcert.openAndClose",
        params = [],
        results = ["data", "is_wrap_data"]
    )
    override val name: String = "bytedcert.openAndClose"

    @XBridgeParamModel
    interface ParamModel : XBaseParamModel {
        @get:XBridgeParamField(
            isGetter = true,
            keyPath = "data",
            required = false
        )
        /**
         * A map of untyped values taken from the data key; it is nullable, so its absence arrives
         * as null.
         */
        val data: Map<String, Any>?

        @get:XBridgeParamField(
            isGetter = true,
            keyPath = "url",
            required = false
        )
        /**
         * An optional string taken from the url key.
         */
        val url: String?

    }

    override fun handle(
        ctx: IBDXBridgeContext,
        model: XBaseParamModel,
        block: CompletionBlock
    ) {
        // The cast runs before runCertMethod, so a model of another type throws here and block is
        // never reached.
        val paramModel = model as ParamModel
        // Only paramModel is captured; openAndClose reads data and url from it itself.
        AbsCertXBridgeIDL.runCertMethod(ctx, block) { context, callback ->
            HostCertServiceIMPL.INSTANCE.openAndClose(context, callback, paramModel)
        }
    }
}
