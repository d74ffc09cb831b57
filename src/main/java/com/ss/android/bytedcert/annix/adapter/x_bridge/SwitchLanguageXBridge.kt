/*
 * Exposes bytedcert.switchLanguage with one optional "language" string. handle casts the model
 * and, inside runBridge, always answers through showSuccess with the literal "success", rather
 * than with the empty map the sibling methods use.
 */
package com.ss.android.bytedcert.annix.adapter.x_bridge

import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.ss.android.bytedcert.annix.adapter.x_bridge.idl.AbsCertXBridgeIDL

internal class SwitchLanguageXBridge : AbsCertXBridgeIDL() {

    @field:XBridgeMethodName(name = "bytedcert.switchLanguage", params = [ "language" ], results = [ "data", "is_wrap_data" ])
    override val name: String = "bytedcert.switchLanguage"

    @XBridgeParamModel
    interface ParamModel : XBaseParamModel {
        /**
         * A missing language key leaves this getter returning null.
         */
        @get:XBridgeParamField(isGetter = true, keyPath = "language", required = false)
        val language: String?
    }

    override fun handle(context: IBDXBridgeContext, model: XBaseParamModel, callback: CompletionBlock) {
        val param = (model as ParamModel)
        runBridge(context, callback) {
            // The reply is the same literal on every call, whatever language value arrives.
            showSuccess(value = "success")
        }
    }

}
