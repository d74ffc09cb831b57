/*
 * Exposes the bytedcert.takePhoto bridge method to web callers. The bridge framework decodes the
 * call's arguments into ParamModel, and handle casts them back to that interface. It wraps them in
 * a TakePhotoLambda and hands that, with the bridge context and completion block, to the inherited
 * runCertCall. The method name appears both in the annotation and in the overridden property, and the
 * annotation's params list mirrors every getter's keyPath, so keep these in step when renaming.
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
 * camera 能力，获取图片
 */
class TakePhotoXBridge : AbsCertXBridgeIDL() {

    @XBridgeMethodName(
        name = "bytedcert.takePhoto",
        params = ["max_side", "compress_ratio_web_android", "type", "is_only_camera",
            "orientation", "title", "desc", "default_camera_position",
            "show_album_entry", "show_camera_switcher", "hide_mask", "language"],
        results = ["data", "is_wrap_data"]
    )
    override val name: String = "bytedcert.takePhoto"

    override fun handle(
        xBridgeContext: IBDXBridgeContext,
        params: XBaseParamModel,
        completionBlock: CompletionBlock
    ) {
        // If the framework delivers a model that does not implement this ParamModel, the cast
        // throws ClassCastException before runCertCall runs, so completionBlock is never invoked for that
        // call.
        val paramModel = params as ParamModel
        runCertCall(xBridgeContext, completionBlock, TakePhotoLambda(paramModel))
    }

    @XBridgeParamModel
    interface ParamModel : XBaseParamModel {
        /**
         * Every field is declared with required = false. Each nullable getter reads null when the
         * caller omits its key, so code consuming the model must handle null for all of them.
         */
        @get:XBridgeParamField(isGetter = true, keyPath = "max_side", required = false)
        val maxSide: Int?

        @get:XBridgeParamField(
            defaultValue = XBridgeDefaultValue(intValue = 85, type = DefaultType.INT),
            isGetter = true,
            keyPath = "compress_ratio_web_android",
            required = false
        )
        /**
         * Unlike its neighbours this is a non-null Int, because the annotation supplies a default
         * of 85 when compress_ratio_web_android is absent. For example, a call that sets only
         * max_side still reads compress as 85.
         */
        val compress: Int

        @get:XBridgeParamField(isGetter = true, keyPath = "type", required = false)
        val type: String?

        @get:XBridgeParamField(isGetter = true, keyPath = "is_only_camera", required = false)
        val onlyCamera: Boolean?

        @get:XBridgeParamField(isGetter = true, keyPath = "orientation", required = false)
        val orientation: String?

        @get:XBridgeParamField(isGetter = true, keyPath = "title", required = false)
        val title: String?

        @get:XBridgeParamField(isGetter = true, keyPath = "desc", required = false)
        val desc: String?

        @get:XBridgeParamField(
            isGetter = true, keyPath = "default_camera_position", required = false
        )
        /**
         * default_camera_position is taken as a free-form String, and no set of allowed values is
         * checked here; orientation and type are handled the same way.
         */
        val cameraPosition: String?

        @get:XBridgeParamField(isGetter = true, keyPath = "show_album_entry", required = false)
        val showAlbumEntry: Boolean?

        @get:XBridgeParamField(
            isGetter = true, keyPath = "show_camera_switcher", required = false
        )
        val showCameraSwitcher: Boolean?

        @get:XBridgeParamField(isGetter = true, keyPath = "hide_mask", required = false)
        val hideMask: Boolean?

        @get:XBridgeParamField(isGetter = true, keyPath = "language", required = false)
        val language: String?
    }
}
