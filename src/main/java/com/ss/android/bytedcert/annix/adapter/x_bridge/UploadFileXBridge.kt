/*
 * Exposes bytedcert.upload, which takes a type, a file name, a url and a params string. handle
 * casts the decoded arguments to ParamModel, wraps them in an UploadFileLambda and hands that,
 * with the bridge context and completion block, to runCertCall. The annotation's params list must match
 * the four keyPaths below.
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
 * upload file
 */
class UploadFileXBridge : AbsCertXBridgeIDL() {

    @XBridgeMethodName(
        name = "bytedcert.upload",
        params = ["type", "file_name", "url", "params"],
        results = ["data", "is_wrap_data"]
    )
    /**
     * This must equal the name given in the annotation above, since that string is the identifier
     * the bridge is registered under.
     */
    override val name: String = "bytedcert.upload"

    override fun handle(
        xBridgeContext: IBDXBridgeContext,
        params: XBaseParamModel,
        completionBlock: CompletionBlock
    ) {
        // A model not implementing ParamModel makes this cast throw, and the completion block is
        // then skipped.
        val paramModel = params as ParamModel
        runCertCall(xBridgeContext, completionBlock, UploadFileLambda(paramModel))
    }

    @XBridgeParamModel
    interface ParamModel : XBaseParamModel {
        /**
         * All four arguments are optional Strings. params arrives as one String rather than as a
         * map like the message or data fields of the sibling bridges, and nothing here parses it.
         */
        @get:XBridgeParamField(isGetter = true, keyPath = "type", required = false)
        val type: String?

        @get:XBridgeParamField(isGetter = true, keyPath = "file_name", required = false)
        val fileName: String?

        @get:XBridgeParamField(isGetter = true, keyPath = "url", required = false)
        val url: String?

        @get:XBridgeParamField(isGetter = true, keyPath = "params", required = false)
        val params: String?
    }
}
