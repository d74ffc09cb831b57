/*
 * Exposes the bridge method bytedcert.startNFC. It takes a single optional type string. handle
 * casts the model to ParamModel and passes it to HostCertServiceIMPL.INSTANCE.startNfc, inside
 * runCertMethod.
 */
package com.ss.android.bytedcert.annix.adapter.x_bridge

import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.ss.android.bytedcert.annix.adapter.x_bridge.idl.AbsCertXBridgeIDL

class NfcStartXBridge : AbsCertXBridgeIDL() {

    @XBridgeMethodName(
        name = "bytedcert.startNFC",
        params = ["type"],
        results = ["data", "is_wrap_data"]
    )
    override val name: String = "bytedcert.startNFC"

    @XBridgeParamModel
    interface ParamModel : XBaseParamModel {
        @get:XBridgeParamField(
            isGetter = true, keyPath = "type", required = false
        )
        /**
         * This is the only input; it is nullable and not required, so startNfc must cope with a
         * call that sends no type.
         */
        val type: String?
    }

    override fun handle(
        ctx: IBDXBridgeContext,
        model: XBaseParamModel,
        block: CompletionBlock
    ) {
        // The cast runs before runCertMethod, so a model of another type throws here and block is
        // never reached.
        val paramModel = model as ParamModel
        AbsCertXBridgeIDL.runCertMethod(ctx, block) { context, callback ->
            HostCertServiceIMPL.INSTANCE.startNfc(context, callback, paramModel)
        }
    }
}
