package com.bytedance.ies.ugc.aweme.dito.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The "info" block of a Dito page: how the page refreshes ("refresh", "loadMore", "update"), its
 * meta (query and page mode) and extra params that go into the page's quality report.
 */
data class DitoPageInfo(
    @SerializedName("refreshType") val refreshType: String? = null,
    @SerializedName("meta") val meta: Meta? = null,
    @SerializedName("extraParams") val extraParams: Map<String, Any?>? = null,
    /** The key the page's client-side caches (e.g. preset sizes) are kept under. */
    @get:JvmName("pageKey")
    @SerializedName("pageKey") val pageKey: String? = null,
    @SerializedName("scene") private val scene: String? = null,
    @SerializedName("mobParams") private val mobParams: Map<String, String>? = null
) : Serializable {

    /** The page instance's id. */
    @SerializedName("id")
    @get:JvmName("idValue")
    val id: String? = null

    /** The page instance's id ([id]), also for Kotlin callers that read it as getId(). */
    fun getId(): String? = id

    /** The page's name. */
    @SerializedName("name")
    val name: String? = null

    /** The channel the page's data came on ("main" for the page's own request, or a node's). */
    @SerializedName("channelName")
    val channelName: String? = null

    /** The same as [name]. */
    val pageName: String? get() = name

    /** The same as [id]. */
    @get:JvmName("pageIdValue")
    val pageId: String? get() = id

    fun getPageId(): String? = id

    /** The page's own events ("dito_quit_page", "dito_did_end_request", ...) and the actions each runs. */
    @SerializedName("events")
    private val events: List<X.DitoEvent>? = null

    fun getEvents(): List<X.DitoEvent>? = events

    /** Params that go into the page's show and destroy reports. */
    @SerializedName("reportParams")
    private val reportParams: Map<String, Any?>? = null

    fun getPageKey(): String? = pageKey

    fun getReportParams(): Map<String, Any?>? = reportParams

    /** The scene the page shows in (its FPS and quality reports are made under it). */
    fun getSceneName(): String? = scene

    /** Params that go into every event and error the page reports. */
    fun getMobExtraParams(): Map<String, String>? = mobParams

    /** The page's mob params ([getMobExtraParams]), as the cube mob extension reads them. */
    fun getMobParams(): Map<String, String>? = mobParams

    /** The page instance's id, which the page's cube cards report as their Dito session. */
    fun getSessionId(): String? = id

    /** The page's animation switches ("dito_enable_stick_sub_view_variable_height", ...). */
    @SerializedName("animInfo")
    val animInfo: Map<String, Any?>? = null

    /** The page meta under the name the page-mode readers use. */
    val pageMeta: Meta?
        get() = meta

    /**
     * The page meta: the query the page was asked with ("a=1&b=2&a=3") and its page mode (1: the
     * body shows as a popup, 2: the full page does).
     */
    data class Meta(
        @SerializedName("query") val query: String? = null,
        @SerializedName("pageMode") val pageMode: Int? = null,
        @SerializedName("useVariableHeightStick") val variableHeightStick: Boolean? = null
    ) : Serializable {

        /** Whether stuck sub-views of the page may change height. */
        fun useVariableHeightStick(): Boolean = variableHeightStick == true

        /** The query's values by key, in order; a key without "=" has an empty value. */
        fun queryMap(): Map<String, List<String>> {
            val map = LinkedHashMap<String, MutableList<String>>()
            query?.split('&')?.filter { it.isNotEmpty() }?.forEach { pair ->
                val eq = pair.indexOf('=')
                val key = if (eq < 0) pair else pair.substring(0, eq)
                val value = if (eq < 0) "" else pair.substring(eq + 1)
                map.getOrPut(key) { mutableListOf() }.add(value)
            }
            return map
        }
    }
}
