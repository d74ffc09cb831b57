/*
 * Exposes the bridge method bytedcert.openLiveCert. Its model declares nine optional inputs:
 * identity strings, two booleans, four maps and a language string. handle casts the model to
 * ParamModel and passes it whole to HostCertServiceIMPL.INSTANCE.launchLiveCheckFlow, inside
 * runCertMethod.
 */
package com.ss.android.bytedcert.annix.adapter.x_bridge

import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.ss.android.bytedcert.annix.adapter.x_bridge.idl.AbsCertXBridgeIDL

class OpenFaceLiveXBridge : AbsCertXBridgeIDL() {

    /**
     * The params list names the same nine keys that ParamModel reads, so adding a field means
     * updating both places.
     */
    @XBridgeMethodName(
        name = "bytedcert.openLiveCert",
        params = ["identity_code", "identity_name", "should_close_after_success", "close_page_params",
            "set_cert_status_params", "data", "event_params", "show_loading", "language"],
        results = ["data", "is_wrap_data"]
    )
    override val name: String = "bytedcert.openLiveCert"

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
            keyPath = "should_close_after_success",
            required = false
        )
        /**
         * A nullable Boolean with no declared default, so the reader sees three states: true,
         * false, or null when the key is not sent.
         */
        val shouldCloseAfterSuccess: Boolean?

        @get:XBridgeParamField(
            isGetter = true,
            keyPath = "close_page_params",
            required = false
        )
        /**
         * Read from close_page_params; it is kept apart from set_cert_status_params below even
         * though both are untyped maps.
         */
        val closePageParams: Map<String, Any>?

        @get:XBridgeParamField(
            isGetter = true,
            keyPath = "set_cert_status_params",
            required = false
        )
        /**
         * The property name drops the set_ prefix of its key set_cert_status_params.
         */
        val certStatusParams: Map<String, Any>?

        @get:XBridgeParamField(
            isGetter = true,
            keyPath = "data",
            required = false
        )
        /**
         * Read from the generic data key, separate from the purpose-named maps around it.
         */
        val data: Map<String, Any>?

        @get:XBridgeParamField(
            isGetter = true,
            keyPath = "event_params",
            required = false
        )
        /**
         * Another untyped map, read from event_params.
         */
        val eventParams: Map<String, Any>?

        @get:XBridgeParamField(
            isGetter = true,
            keyPath = "show_loading",
            required = false
        )
        /**
         * Like shouldCloseAfterSuccess, this has no default, so null must be handled apart from
         * false.
         */
        val showLoading: Boolean?

        @get:XBridgeParamField(
            isGetter = true,
            keyPath = "language",
            required = false
        )
        /**
         * An optional string read from the language key.
         */
        val language: String?
    }

    override fun handle(
        ctx: IBDXBridgeContext,
        model: XBaseParamModel,
        block: CompletionBlock
    ) {
        // The cast runs before runCertMethod, so a model of another type throws here and block is
        // never reached.
        val paramModel = model as ParamModel
        // The whole model is passed on, so launchLiveCheckFlow reads all nine fields itself.
        AbsCertXBridgeIDL.runCertMethod(ctx, block) { context, callback ->
            HostCertServiceIMPL.INSTANCE.launchLiveCheckFlow(context, callback, paramModel)
        }
    }
}
