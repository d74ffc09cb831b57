/*
 * Holds per-load options for a Lynx card: whether resources are read and the template is rendered
 * on the main thread, initial data, global props, monitor context and image fetch flags.
 */
package com.bytedance.ies.ugc.aweme.cube.api.config

/**
 * equals and hashCode read only the first four constructor fields. Configs that differ only in
 * monitorContext, the image flags or extraParams therefore compare equal.
 */
data class LynxLoadConfig(
    var readResOnMainThread: Boolean = false,
    var renderTemplateOnMainThread: Boolean = false,
    var initData: Map<String, Any>? = null,
    var customGlobalProps: Map<String, Any>? = null,
    var monitorContext: Map<String, String>? = null,
    // 是否支持预请求图片
    var enablePreFetchImage: Boolean = false,
    // 是否支持异步请求图片
    var enableAsyncRequestImage: Boolean = false
) {
    /** Extra global props for the card's load. */
    var extraParams: MutableMap<String, Any>? = null

    val isPrefetchImageOnCreate: Boolean
        get() = enablePreFetchImage

    val isForceImageAsyncRequest: Boolean
        get() = enableAsyncRequestImage

    /**
     * Each map is hashed through its own hashCode, so maps with equal contents give equal results,
     * and a null map adds 0.
     */
    override fun hashCode(): Int {
        var result = readResOnMainThread.hashCode()
        result = 31 * result + renderTemplateOnMainThread.hashCode()
        result = 31 * result + (initData?.hashCode() ?: 0)
        result = 31 * result + (customGlobalProps?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LynxLoadConfig

        if (readResOnMainThread != other.readResOnMainThread) return false
        if (renderTemplateOnMainThread != other.renderTemplateOnMainThread) return false
        if (initData != other.initData) return false
        if (customGlobalProps != other.customGlobalProps) return false
        return true
    }

    /**
     * Lists every constructor field but leaves out extraParams, which is declared in the body.
     */
    override fun toString(): String {
        return buildString {
            append("LynxLoadConfig(")
            append("readResOnMainThread=$readResOnMainThread, ")
            append("renderTemplateOnMainThread=$renderTemplateOnMainThread, ")
            append("initData=$initData, ")
            append("customGlobalProps=$customGlobalProps, ")
            append("monitorContext=$monitorContext, ")
            append("enablePreFetchImage=$enablePreFetchImage, ")
            append("enableAsyncRequestImage=$enableAsyncRequestImage")
            append(")")
        }
    }
}
