/*
 * Exposes the bridge method bytedcert.caniuseNFC. It takes no parameters and forwards only the
 * context and callback from runCertMethod to HostCertServiceIMPL.INSTANCE.isDeviceSupportNfc.
 */
package com.ss.android.bytedcert.annix.adapter.x_bridge

import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.ss.android.bytedcert.annix.adapter.x_bridge.idl.AbsCertXBridgeIDL

class NfcCanUseXBridge : AbsCertXBridgeIDL() {

    @XBridgeMethodName(
        name = "bytedcert.caniuseNFC",
        params = [],
        results = ["data", "is_wrap_data"]
    )
    override val name: String = "bytedcert.caniuseNFC"

    /**
     * Empty, because the method declares no params, but the annotation still requires a model
     * type.
     */
    @XBridgeParamModel
    interface ParamModel : XBaseParamModel {
    }

    override fun handle(
        ctx: IBDXBridgeContext,
        model: XBaseParamModel,
        block: CompletionBlock
    ) {
        // Nothing is read from model, so no cast is done and any model type is accepted.
        AbsCertXBridgeIDL.runCertMethod(ctx, block) { context, callback ->
            HostCertServiceIMPL.INSTANCE.isDeviceSupportNfc(context, callback)
        }
    }
}
