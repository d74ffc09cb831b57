/*
 * Exposes bytedcert.sendLog with optional "eventName" and "params" parameters. handle casts the
 * model to ParamModel and, through runBridge, passes an empty map to showData on every call.
 */
package com.ss.android.bytedcert.annix.adapter.x_bridge

import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.ss.android.bytedcert.annix.adapter.x_bridge.idl.AbsCertXBridgeIDL

internal class SendLogXBridge : AbsCertXBridgeIDL() {

    @field:XBridgeMethodName(name = "bytedcert.sendLog", params = [ "eventName", "params" ], results = [ "data", "is_wrap_data" ])
    override val name: String = "bytedcert.sendLog"

    @XBridgeParamModel
    interface ParamModel : XBaseParamModel {
        /**
         * The JSON key is "eventName" while the property is event, so callers must send the key
         * named in the annotation, not the property name.
         */
        @get:XBridgeParamField(isGetter = true, keyPath = "eventName", required = false)
        val event: String?
		
        @get:XBridgeParamField(isGetter = true, keyPath = "params", required = false)
        val params: Map<String, Any>?
    }

    override fun handle(context: IBDXBridgeContext, model: XBaseParamModel, callback: CompletionBlock) {
        // A model that is not a ParamModel makes this cast throw before runBridge starts.
        val param = (model as ParamModel)
        runBridge(context, callback) {
            showData(data = emptyMap())
        }
    }
}
