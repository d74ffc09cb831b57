/*
 * Exposes the bridge method bytedcert.preManualCheck. It reads the same three identity keys as
 * manualVerify, but has no type or compression setting. handle casts the model to ParamModel and
 * passes it to HostCertServiceIMPL.INSTANCE.preManualVerify, inside runCertMethod.
 */
package com.ss.android.bytedcert.annix.adapter.x_bridge

import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.ss.android.bytedcert.annix.adapter.x_bridge.idl.AbsCertXBridgeIDL

class PreManualCheckXBridge : AbsCertXBridgeIDL() {

    @XBridgeMethodName(
        name = "bytedcert.preManualCheck",
        params = ["identity_code", "identity_name", "identity_type"],
        results = ["data", "is_wrap_data"]
    )
    override val name: String = "bytedcert.preManualCheck"

    @XBridgeParamModel
    interface ParamModel : XBaseParamModel {
        @get:XBridgeParamField(
            isGetter = true,
            keyPath = "identity_code",
            required = false
        )
        /**
         * Shares the identity_code key with manualVerify and openLiveCert, so the same web-side
         * value can feed each call.
         */
        val identityCode: String?

        @get:XBridgeParamField(
            isGetter = true,
            keyPath = "identity_name",
            required = false
        )
        /**
         * An optional string read from the identity_name key.
         */
        val identityName: String?

        @get:XBridgeParamField(
            isGetter = true,
            keyPath = "identity_type",
            required = false
        )
        /**
         * An optional string read from the identity_type key.
         */
        val identityType: String?

    }

    override fun handle(
        ctx: IBDXBridgeContext,
        model: XBaseParamModel,
        block: CompletionBlock
    ) {
        // The cast runs before runCertMethod, so a model of another type throws here and block is
        // never reached.
        val paramModel = model as ParamModel
        // The method name preManualCheck maps to the service call preManualVerify, so search for
        // both names when tracing it.
        AbsCertXBridgeIDL.runCertMethod(ctx, block) { context, callback ->
            HostCertServiceIMPL.INSTANCE.preManualVerify(context, callback, paramModel)
        }
    }
}
