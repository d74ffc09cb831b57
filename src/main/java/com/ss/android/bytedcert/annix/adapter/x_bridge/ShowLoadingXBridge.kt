/*
 * Exposes bytedcert.showLoading with one optional "message" string read through ParamModel. handle
 * casts the model and, within runBridge, passes an empty map to showData on every call.
 */
package com.ss.android.bytedcert.annix.adapter.x_bridge

import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.ss.android.bytedcert.annix.adapter.x_bridge.idl.AbsCertXBridgeIDL

internal class ShowLoadingXBridge : AbsCertXBridgeIDL() {

    @field:XBridgeMethodName(name = "bytedcert.showLoading", params = [ "message" ], results = [ "data", "is_wrap_data" ])
    override val name: String = "bytedcert.showLoading"

    @XBridgeParamModel
    interface ParamModel : XBaseParamModel {
        /**
         * The key is optional, so message is null when the caller omits it.
         */
        @get:XBridgeParamField(isGetter = true, keyPath = "message", required = false)
        val message: String?
    }

    override fun handle(context: IBDXBridgeContext, model: XBaseParamModel, callback: CompletionBlock) {
        // The cast comes before runBridge, so a mismatched model throws before the block is
        // entered.
        val param = (model as ParamModel)
        runBridge(context, callback) {
            showData(data = emptyMap())
        }
    }

}
