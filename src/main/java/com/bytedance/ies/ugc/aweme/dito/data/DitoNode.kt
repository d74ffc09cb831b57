package com.bytedance.ies.ugc.aweme.dito.data

import X.DitoAction
import X.DitoEvent
import X.DitoNodeConfig
import X.DitoNodeData
import X.DitoNodeExtra
import X.DitoPageUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * JSON key "isSingle" is also read into multiColumn.
 */
data class DitoNode(

    @SerializedName("type") var type: String? = null,

    @SerializedName("subType") var subType: String? = null,

    @SerializedName("multiColumn", alternate = ["isSingle"]) var multiColumn: Boolean = false,

    @SerializedName("updateType") var updateType: String? = UPDATE_REFRESH,

    @SerializedName("isFloat") var isFloat: Boolean = false,

    @SerializedName("data") var data: DitoNodeData? = null,

    @SerializedName("pageColumns") var pageColumns: Int = 1,

    @get:JvmName("styleValue") @SerializedName("style") var style: DitoNodeExtra? = null,

    @SerializedName("config") val config: DitoNodeConfig? = null,

    @SerializedName("template") var template: Map<String, String>? = null,

    @SerializedName("events") var events: List<DitoEvent>? = null,

    @SerializedName("receivePageScroll") val receivePageScroll: Boolean = false,

    @SerializedName("customTag") val customTag: String? = null,

    @SerializedName("trackParams") val trackParams: Map<String, Any?>? = null,

    @SerializedName("btmParams") val btmParams: Map<String, Any?>? = null,

    @SerializedName("data_ref") var dataRef: Int? = null,

    @SerializedName("track_params_ref") var trackParamsRef: Int? = null,

    // 底层数据绑定时期的原始数据
    var rawData: Any? = null,

    // 客户端默认页面中组件对应的 View 名称
    @SerializedName("viewName") var viewName: String? = null
) : Serializable {

    /** The node's data ([data]), as the rate list's scene plug-in reads the feed node's experiments. */
    val extraData: DitoNodeData?
        get() = data

    // 是否由对应的 ViewStub inflate 过
    var viewStubInflated: Boolean = false
        /**
         * This is declared outside the constructor, so data-class equals, hashCode and copy ignore
         * it. Nothing resets it to false.
         */
        private set

    /** The component's page-tracking (BTM) params, as its Lynx card takes them. */
    val btmModelParams: Map<String, Any?>?
        get() = btmParams

    fun markViewStubInflated() {
        viewStubInflated = true
    }

    fun enableMultiColumn() {
        multiColumn = true
    }

    fun getPageColumnsOrDefault(): Int {
        // Only 0 falls back to 1. Negative values are returned unchanged.
        return if (pageColumns == 0) 1 else pageColumns
    }

    fun markUpdateRefresh() {
        updateType = UPDATE_REFRESH
    }

    fun getActions(eventName: String?): List<DitoAction>? {
        if (eventName == null) return null
        if (events == null) return null
        // The first event whose name matches wins. Later events with the same name are never read.
        for (event in events!!) {
            if (event.name == eventName) {
                return event.actions
            }
        }
        return null
    }

    /** The actions the node runs on [eventName] ([getActions]), as the load-more component asks for its "loadMore" ones. */
    fun childId(eventName: String?): List<DitoAction>? = getActions(eventName)

    /** The node's actions on [eventName] ([getActions]). */
    fun action(eventName: String?): List<DitoAction>? = getActions(eventName)

    /** The node's parsed data ([rawData]), as the comment tab's rate cards read it. */
    fun data(): Any? = rawData

    /** The node's "data" block ([data]), as the comment tab's rate cards update its JSON. */
    fun payload(): DitoNodeData? = data

    fun isComponent(): Boolean = type == "component"

    fun getStyle(): DitoNodeExtra? = style

    /** The node's props as the embedded Lynx components read them (the template "url" among them): its template. */
    fun getProps(): Map<String, String>? = template

    /** Whether the node's component follows the page's scrolls. */
    fun isScrollEventEnabled(): Boolean = receivePageScroll

    fun needScrollEvent(): Boolean = receivePageScroll

    fun isStyleEnabled(): Boolean = style?.isEnabled ?: false

    fun isGroup(): Boolean = type == "group"

    fun getConfigEnabled(): Boolean? = config?.isEnabled

    fun hasStyleFlag(): Boolean = style?.isStyleFlagSet ?: false

    fun isAfterFmp(): Boolean = config?.loadMode == "afterFmp"

    fun isConfigTrue(): Boolean {
        return config?.flag == true
    }

    /**
     * Lazy loading applies if any one of the three style checks holds.
     */
    fun shouldLoadLazily(): Boolean {
        return hasStyleFlag() || isStyleEnabled() || hasLinkedStyle()
    }

    fun hasLinkedStyle(): Boolean {
        val extra = style
        if (extra == null) return false
        val componentInfo = extra.componentInfo
        // A linked style needs a valid componentInfo, and both primaryKey and secondaryKey must
        // have a value.
        return componentInfo != null && componentInfo.isValid
                && DitoPageUtils.hasValue(componentInfo.primaryKey)
                && DitoPageUtils.hasValue(componentInfo.secondaryKey)
    }

    /**
     * True only once per node. After markViewStubInflated it returns false. With no config it is
     * always false.
     */
    fun needsInflation(isFmpFinished: Boolean): Boolean {
        if (config != null) {
            // lazyLoad triggers regardless of FMP. "afterFmp" and "manual" only trigger once FMP
            // has finished.
            if (config!!.isLazyLoad ||
                (isFmpFinished && (isAfterFmp() || config!!.loadMode == "manual"))
            ) {
                return !viewStubInflated
            }
        }
        return false
    }

    companion object {
        const val UPDATE_REFRESH = "refresh"
        const val UPDATE_LOAD_MORE = "loadMore"

        @JvmStatic
        fun copy(node: DitoNode): DitoNode {
            // updateType is forced to loadMore. data, style, config, maps and lists are shared
            // references, and viewStubInflated starts as false.
            return DitoNode(
                node.type,
                node.subType,
                node.multiColumn,
                UPDATE_LOAD_MORE,
                node.isFloat,
                node.data,
                node.pageColumns,
                node.style,
                node.config,
                node.template,
                node.events,
                node.receivePageScroll,
                node.customTag,
                node.trackParams,
                node.btmParams,
                node.dataRef,
                node.trackParamsRef,
                node.rawData,
                node.viewName
            )
        }
    }
}
