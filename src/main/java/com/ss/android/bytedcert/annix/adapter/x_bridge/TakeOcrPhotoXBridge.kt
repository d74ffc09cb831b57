/*
 * Exposes bytedcert.takeOCRPhoto with optional "type" and "orientation" parameters, both strings
 * read through ParamModel. handle casts the model, then within runBridge passes an empty map to
 * showData, so what showData receives holds nothing derived from the arguments.
 */
package com.ss.android.bytedcert.annix.adapter.x_bridge

import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.ss.android.bytedcert.annix.adapter.x_bridge.idl.AbsCertXBridgeIDL

internal class TakeOcrPhotoXBridge : AbsCertXBridgeIDL() {

    @field:XBridgeMethodName(name = "bytedcert.takeOCRPhoto", params = [ "type", "orientation" ], results = [ "data", "is_wrap_data" ])
    override val name: String = "bytedcert.takeOCRPhoto"

    @XBridgeParamModel
    interface ParamModel : XBaseParamModel {
        /**
         * Here type is a String, while the dialog bridge reads its own type key as an Int, because
         * each ParamModel declares the types of its own keys.
         */
        @get:XBridgeParamField(isGetter = true, keyPath = "type", required = false)
        val type: String?
		
        @get:XBridgeParamField(isGetter = true, keyPath = "orientation", required = false)
        val orientation: String?
    }

    override fun handle(context: IBDXBridgeContext, model: XBaseParamModel, callback: CompletionBlock) {
        // A model of another type throws on this cast before runBridge is entered.
        val param = (model as ParamModel)
        runBridge(context, callback) {
            showData(data = emptyMap())
        }
    }

}
