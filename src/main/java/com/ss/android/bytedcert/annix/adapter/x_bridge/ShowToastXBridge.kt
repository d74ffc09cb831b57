/*
 * Exposes bytedcert.toast, which takes one optional "message" string through ParamModel and
 * answers each call inside runBridge with an empty map handed to showData.
 */
package com.ss.android.bytedcert.annix.adapter.x_bridge

import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.ss.android.bytedcert.annix.adapter.x_bridge.idl.AbsCertXBridgeIDL

internal class ShowToastXBridge : AbsCertXBridgeIDL() {

    /**
     * Callers use the literal bytedcert.toast, not the class name's wording, and the same literal
     * is repeated as the property value.
     */
    @field:XBridgeMethodName(name = "bytedcert.toast", params = [ "message" ], results = [ "data", "is_wrap_data" ])
    override val name: String = "bytedcert.toast"

    @XBridgeParamModel
    interface ParamModel : XBaseParamModel {
        @get:XBridgeParamField(isGetter = true, keyPath = "message", required = false)
        val message: String?
    }

    override fun handle(context: IBDXBridgeContext, model: XBaseParamModel, callback: CompletionBlock) {
        // Because the cast comes before runBridge, a model of another type throws here rather than
        // inside the block.
        val param = (model as ParamModel)
        runBridge(context, callback) {
            showData(data = emptyMap())
        }
    }

}
