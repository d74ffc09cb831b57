/*
 * Exposes bytedcert.setCertStatus with three optional integer parameters. Unlike the sibling
 * methods, handle answers through showUndefined with a fixed message rather than through showData,
 * so callers get that same response for every input.
 */
package com.ss.android.bytedcert.annix.adapter.x_bridge

import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.ss.android.bytedcert.annix.adapter.x_bridge.idl.AbsCertXBridgeIDL

internal class SetCertStatusXBridge : AbsCertXBridgeIDL() {

    @field:XBridgeMethodName(name = "bytedcert.setCertStatus", params = [ "cert_status", "manual_status", "age_range" ], results = [ "data", "is_wrap_data" ])
    override val name: String = "bytedcert.setCertStatus"

    @XBridgeParamModel
    interface ParamModel : XBaseParamModel {
        /**
         * Each value is an Int?, so an absent key yields null. The params list in the method
         * annotation names these same three keys in the same order.
         */
        @get:XBridgeParamField(isGetter = true, keyPath = "cert_status", required = false)
        val certStatus: Int?
		
        @get:XBridgeParamField(isGetter = true, keyPath = "manual_status", required = false)
        val manualStatus: Int?

        @get:XBridgeParamField(isGetter = true, keyPath = "age_range", required = false)
        val ageRange: Int?
    }

    override fun handle(context: IBDXBridgeContext, model: XBaseParamModel, callback: CompletionBlock) {
        val param = (model as ParamModel)
        runBridge(context, callback) {
            // The message is a fixed literal and stays the same for every call, regardless of the
            // three status values.
            showUndefined(msg = "错误调用")
        }
    }

}
