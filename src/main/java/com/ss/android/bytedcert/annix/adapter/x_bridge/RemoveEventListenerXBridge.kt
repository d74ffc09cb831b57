/*
 * Exposes the bridge method bytedcert.removeEvtListener with one optional "name" parameter read
 * through ParamModel, and answers every call inside runBridge by passing an empty map to showData,
 * whatever name arrives.
 */
package com.ss.android.bytedcert.annix.adapter.x_bridge

import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.ss.android.bytedcert.annix.adapter.x_bridge.idl.AbsCertXBridgeIDL

internal class RemoveEventListenerXBridge : AbsCertXBridgeIDL() {

    @field:XBridgeMethodName(name = "bytedcert.removeEvtListener", params = [ "name" ], results = [ "data", "is_wrap_data" ])
    override val name: String = "bytedcert.removeEvtListener"

    @XBridgeParamModel
    interface ParamModel : XBaseParamModel {
        @get:XBridgeParamField(isGetter = true, keyPath = "name", required = false)
        val name: String?
    }

    override fun handle(context: IBDXBridgeContext, model: XBaseParamModel, callback: CompletionBlock) {
        // The cast runs before runBridge, so a model that is not a ParamModel throws here, outside
        // the block.
        val param = model as ParamModel
        runBridge(context, callback) {
            showData(data = emptyMap())
        }
    }

}
