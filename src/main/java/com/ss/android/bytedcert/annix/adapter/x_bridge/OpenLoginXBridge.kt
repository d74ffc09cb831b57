/*
 * Exposes the bridge method bytedcert.openLoginPage. It takes no parameters; handle forwards only
 * the context and callback from runCertMethod to HostCertServiceIMPL.INSTANCE.openLoginPage.
 */
package com.ss.android.bytedcert.annix.adapter.x_bridge

import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.ss.android.bytedcert.annix.adapter.x_bridge.idl.AbsCertXBridgeIDL

class OpenLoginXBridge : AbsCertXBridgeIDL() {

    @XBridgeMethodName(
        name = "bytedcert.openLoginPage",
        params = [],
        results = ["data", "is_wrap_data"]
    )
    override val name: String = "bytedcert.openLoginPage"

    /**
     * Empty, because the method declares no params.
     */
    @XBridgeParamModel
    interface ParamModel : XBaseParamModel {}

    override fun handle(
        ctx: IBDXBridgeContext,
        model: XBaseParamModel,
        block: CompletionBlock
    ) {
        // No cast is made, since nothing is read from model, so any model type passes through.
        AbsCertXBridgeIDL.runCertMethod(ctx, block) { context, callback ->
            HostCertServiceIMPL.INSTANCE.openLoginPage(context, callback)
        }
    }
}
