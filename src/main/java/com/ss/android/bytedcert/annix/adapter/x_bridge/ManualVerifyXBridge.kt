/*
 * Exposes the bridge method bytedcert.manualVerify. It takes four optional identity and type
 * strings plus an integer compression setting that has a declared default. handle casts the model
 * to ParamModel and passes it whole to HostCertServiceIMPL.INSTANCE.manualVerify, inside
 * runCertMethod.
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

class ManualVerifyXBridge : AbsCertXBridgeIDL() {

    @XBridgeMethodName(
        name = "bytedcert.manualVerify",
        params = ["identity_code", "identity_name", "identity_type", "type", "compress_ratio_net_android"],
        results = ["data", "is_wrap_data"]
    )
    /**
     * Holds the same string as the annotation's name, so change both together.
     */
    override val name: String = "bytedcert.manualVerify"

    @XBridgeParamModel
    interface ParamModel : XBaseParamModel {
        @get:XBridgeParamField(
            isGetter = true,
            keyPath = "identity_code",
            required = false
        )
        val identityCode: String?

        @get:XBridgeParamField(
            isGetter = true,
            keyPath = "identity_name",
            required = false
        )
        val identityName: String?

        @get:XBridgeParamField(
            isGetter = true,
            keyPath = "identity_type",
            required = false
        )
        /**
         * Read from identity_type, a separate key from the type key below, so the two must not be
         * merged.
         */
        val identityType: String?

        @get:XBridgeParamField(
            isGetter = true,
            keyPath = "type",
            required = false
        )
        /**
         * Read from the key type, which the other field names expand on.
         */
        val type: String?

        @get:XBridgeParamField(
            isGetter = true,
            keyPath = "compress_ratio_net_android",
            defaultValue = XBridgeDefaultValue(intValue = 85, type = DefaultType.INT),
            required = false
        )
        val compress: Int
    }

    override fun handle(
        ctx: IBDXBridgeContext,
        model: XBaseParamModel,
        block: CompletionBlock
    ) {
        // The cast runs before runCertMethod, so a model of another type throws here and block is
        // never reached.
        val paramModel = model as ParamModel
        // The whole paramModel is passed on, so the service reads all five fields, including
        // compress, itself.
        AbsCertXBridgeIDL.runCertMethod(ctx, block) { context, callback ->
            HostCertServiceIMPL.INSTANCE.manualVerify(context, callback, paramModel)
        }
    }
}
