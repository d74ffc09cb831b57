/*
 * Exposes bytedcert.uploadPhoto, which takes a type and a compression ratio. handle casts the
 * decoded arguments to ParamModel, wraps them in an UploadPhotoLambda and passes that, with the
 * bridge context and completion block, to runCertCall.
 */
package com.ss.android.bytedcert.annix.adapter.x_bridge

import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.DefaultType
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeDefaultValue
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.ss.android.bytedcert.annix.adapter.x_bridge.idl.AbsCertXBridgeIDL

/**
 * upload photo
 */
class UploadPhotoXBridge : AbsCertXBridgeIDL() {

    @XBridgeMethodName(
        name = "bytedcert.uploadPhoto",
        params = ["type", "compress_ratio_net_android"],
        results = ["data", "is_wrap_data"]
    )
    override val name: String = "bytedcert.uploadPhoto"

    override fun handle(
        xBridgeContext: IBDXBridgeContext,
        params: XBaseParamModel,
        completionBlock: CompletionBlock
    ) {
        // If the model does not implement ParamModel, this cast throws ClassCastException and the
        // completion block is never called.
        val paramModel = params as ParamModel
        runCertCall(xBridgeContext, completionBlock, UploadPhotoLambda(paramModel))
    }

    @XBridgeParamModel
    interface ParamModel : XBaseParamModel {
        /**
         * type is optional and reads null when absent.
         */
        @get:XBridgeParamField(isGetter = true, keyPath = "type", required = false)
        val type: String?

        @get:XBridgeParamField(
            defaultValue = XBridgeDefaultValue(intValue = 85, type = DefaultType.INT),
            isGetter = true,
            keyPath = "compress_ratio_net_android",
            required = false
        )
        /**
         * This is non-null with a declared default of 85, so omitting compress_ratio_net_android
         * still yields 85. Its key differs from takePhoto's compress_ratio_web_android, so a
         * caller sets the two ratios separately.
         */
        val compress: Int
    }
}
