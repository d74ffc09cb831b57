/*
 * Exposes the bridge method bytedcert.stopNFC, the parameterless counterpart of startNFC. handle
 * ignores the model and calls HostCertServiceIMPL.INSTANCE.stopNfc, inside runCertMethod, with
 * just the context and callback.
 */
package com.ss.android.bytedcert.annix.adapter.x_bridge

import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.ss.android.bytedcert.annix.adapter.x_bridge.idl.AbsCertXBridgeIDL

class NfcStopXBridge : AbsCertXBridgeIDL() {

    @XBridgeMethodName(
        name = "bytedcert.stopNFC",
        params = [],
        results = ["data", "is_wrap_data"]
    )
    override val name: String = "bytedcert.stopNFC"

    /**
     * Empty, because the method declares no params.
     */
    @XBridgeParamModel
    interface ParamModel : XBaseParamModel {
    }

    override fun handle(
        ctx: IBDXBridgeContext,
        model: XBaseParamModel,
        block: CompletionBlock
    ) {
        // There is no cast here, unlike startNFC, because nothing is read from model.
        AbsCertXBridgeIDL.runCertMethod(ctx, block) { context, callback ->
            HostCertServiceIMPL.INSTANCE.stopNfc(context, callback)
        }
    }
}
