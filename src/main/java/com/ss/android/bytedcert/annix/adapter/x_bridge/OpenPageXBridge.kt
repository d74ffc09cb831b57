/*
 * Exposes the bridge method bytedcert.openPage. It declares four optional inputs: type, title, url
 * and a hide_nav_bar flag. handle casts the model to ParamModel and passes it whole to
 * HostCertServiceIMPL.INSTANCE.openPage, inside runCertMethod, which supplies the context and
 * callback.
 */
package com.ss.android.bytedcert.annix.adapter.x_bridge

import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.ss.android.bytedcert.annix.adapter.x_bridge.idl.AbsCertXBridgeIDL

class OpenPageXBridge : AbsCertXBridgeIDL() {

    @XBridgeMethodName(
        name = "bytedcert.openPage",
        params = ["type", "title", "url", "hide_nav_bar"],
        results = ["data", "is_wrap_data"]
    )
    override val name: String = "bytedcert.openPage"

    @XBridgeParamModel
    interface ParamModel : XBaseParamModel {
        @get:XBridgeParamField(
            isGetter = true,
            keyPath = "type",
            required = false
        )
        /**
         * An optional string read from the type key.
         */
        val type: String?

        @get:XBridgeParamField(
            isGetter = true,
            keyPath = "title",
            required = false
        )
        /**
         * An optional title string; it is null when not sent.
         */
        val title: String?

        @get:XBridgeParamField(
            isGetter = true,
            keyPath = "url",
            required = false
        )
        /**
         * An optional url string; nothing here checks its form.
         */
        val url: String?

        @get:XBridgeParamField(
            isGetter = true,
            keyPath = "hide_nav_bar",
            required = false
        )
        /**
         * Typed as a nullable Int rather than a Boolean, so callers send a number for hide_nav_bar
         * and the reader must handle null when it is missing.
         */
        val hideNavBar: Int?
    }

    override fun handle(
        ctx: IBDXBridgeContext,
        model: XBaseParamModel,
        block: CompletionBlock
    ) {
        // The cast runs before runCertMethod, so a model of another type throws here and block is
        // never reached.
        val paramModel = model as ParamModel
        // Only paramModel is captured; openPage reads all four fields from it.
        AbsCertXBridgeIDL.runCertMethod(ctx, block) { context, callback ->
            HostCertServiceIMPL.INSTANCE.openPage(context, callback, paramModel)
        }
    }

}
