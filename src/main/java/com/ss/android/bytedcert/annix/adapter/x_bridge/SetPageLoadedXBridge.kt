/*
 * Exposes bytedcert.setPageLoaded, which takes no parameters and answers every call through
 * runBridge by passing an empty map to showData.
 */
package com.ss.android.bytedcert.annix.adapter.x_bridge

import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.ss.android.bytedcert.annix.adapter.x_bridge.idl.AbsCertXBridgeIDL

internal class SetPageLoadedXBridge : AbsCertXBridgeIDL() {

    @field:XBridgeMethodName(name = "bytedcert.setPageLoaded", params = [], results = [ "data", "is_wrap_data" ])
    override val name: String = "bytedcert.setPageLoaded"

    /**
     * ParamModel declares no fields, matching the empty params list in the method annotation.
     */
    @XBridgeParamModel
    interface ParamModel : XBaseParamModel

    /**
     * No cast is made here, so a model of any type is accepted.
     */
    override fun handle(context: IBDXBridgeContext, model: XBaseParamModel, callback: CompletionBlock) {
        runBridge(context, callback) {
            showData(data = emptyMap())
        }
    }
}
