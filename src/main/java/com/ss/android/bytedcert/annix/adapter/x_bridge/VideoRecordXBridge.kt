/*
 * Exposes bytedcert.openVideoRecord, which takes a data map, a view string and a language. handle
 * casts the decoded arguments to ParamModel, wraps them in a VideoRecordLambda and hands that,
 * with the bridge context and completion block, to runCertCall.
 */
package com.ss.android.bytedcert.annix.adapter.x_bridge

import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.ss.android.bytedcert.annix.adapter.x_bridge.idl.AbsCertXBridgeIDL

/**
 * video record
 */
class VideoRecordXBridge : AbsCertXBridgeIDL() {

    @XBridgeMethodName(
        name = "bytedcert.openVideoRecord",
        params = ["data", "view", "language"],
        results = ["data", "is_wrap_data"]
    )
    override val name: String = "bytedcert.openVideoRecord"

    override fun handle(
        xBridgeContext: IBDXBridgeContext,
        params: XBaseParamModel,
        completionBlock: CompletionBlock
    ) {
        // A model not implementing ParamModel makes this cast throw before runCertCall runs, so no result
        // is delivered.
        val paramModel = params as ParamModel
        runCertCall(xBridgeContext, completionBlock, VideoRecordLambda(paramModel))
    }

    @XBridgeParamModel
    interface ParamModel : XBaseParamModel {
        /**
         * The data key here is an input argument, separate from the data entry in the annotation's
         * results list. It is an optional string-keyed map, and like view and language it reads
         * null when omitted.
         */
        @get:XBridgeParamField(isGetter = true, keyPath = "data", required = false)
        val data: Map<String, Any>?

        @get:XBridgeParamField(isGetter = true, keyPath = "view", required = false)
        val view: String?

        @get:XBridgeParamField(isGetter = true, keyPath = "language", required = false)
        val language: String?
    }
}
