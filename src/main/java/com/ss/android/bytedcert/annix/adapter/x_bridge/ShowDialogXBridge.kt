/*
 * Exposes bytedcert.dialogShow, whose parameters are a type code, a title, a message and two
 * strings under key_1 and key_2, all read through ParamModel. handle casts the model, then answers
 * inside runBridge with an empty map passed to showData, so the reply carries nothing taken from
 * the arguments.
 */
package com.ss.android.bytedcert.annix.adapter.x_bridge

import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.ss.android.bytedcert.annix.adapter.x_bridge.idl.AbsCertXBridgeIDL

internal class ShowDialogXBridge : AbsCertXBridgeIDL() {

    @field:XBridgeMethodName(name = "bytedcert.dialogShow", params = [ "type", "title", "message", "key_1", "key_2" ], results = [ "data", "is_wrap_data" ])
    override val name: String = "bytedcert.dialogShow"

    @XBridgeParamModel
    interface ParamModel : XBaseParamModel {
        /**
         * All six getters are optional and nullable. key_1 and key_2 surface as positive and
         * negative, and sceneId reads scene_id, a key the annotation's params list does not name.
         */
        @get:XBridgeParamField(isGetter = true, keyPath = "type", required = false)
        val type: Int?
		
        @get:XBridgeParamField(isGetter = true, keyPath = "title", required = false)
        val title: String?

        @get:XBridgeParamField(isGetter = true, keyPath = "message", required = false)
        val message: String?

        @get:XBridgeParamField(isGetter = true, keyPath = "key_1", required = false)
        val positive: String?

        @get:XBridgeParamField(isGetter = true, keyPath = "key_2", required = false)
        val negative: String?

        @get:XBridgeParamField(isGetter = true, keyPath = "scene_id", required = false)
        val sceneId: Int?
    }

    override fun handle(context: IBDXBridgeContext, model: XBaseParamModel, callback: CompletionBlock) {
        // A model that is not a ParamModel throws on this cast, before runBridge runs.
        val param = (model as ParamModel)
        runBridge(context, callback) {
            showData(data = emptyMap())
        }
    }
}
