/*
 * Exposes bytedcert.sendEvent, declaring optional "name" and "data" parameters read through
 * ParamModel. handle casts the incoming model, then answers inside runBridge by passing an empty
 * map to showData, so the reply does not depend on the event sent.
 */
package com.ss.android.bytedcert.annix.adapter.x_bridge

import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.ss.android.bytedcert.annix.adapter.x_bridge.idl.AbsCertXBridgeIDL

internal class SendEventXBridge : AbsCertXBridgeIDL() {

    @field:XBridgeMethodName(name = "bytedcert.sendEvent", params = [ "name", "data" ], results = [ "data", "is_wrap_data" ])
    override val name: String = "bytedcert.sendEvent"

    @XBridgeParamModel
    interface ParamModel : XBaseParamModel {
        /**
         * Both keys are optional, so either getter returns null when the caller omits its key.
         * data is a map of string keys to values of any type.
         */
        @get:XBridgeParamField(isGetter = true, keyPath = "name", required = false)
        val name: String?
		
        @get:XBridgeParamField(isGetter = true, keyPath = "data", required = false)
        val data: Map<String, Any>?
    }

    override fun handle(context: IBDXBridgeContext, model: XBaseParamModel, callback: CompletionBlock) {
        val param = (model as ParamModel)
        runBridge(context, callback) {
            showData(data = emptyMap())
        }
    }
}
