/*
 * Describes one preload entry parsed by Gson: identifying strings for path, alias, tags and type,
 * a priority, and three string-keyed maps of NetImagePreloadMatch.
 */
package com.bytedance.android.ec.opt.config

import com.google.gson.annotations.SerializedName

/**
 * Each matcher map holds NetImagePreloadMatch values whose matchIn passes only when all of its set
 * conditions hold; a missing map stays null, not empty.
 */
data class NetImagePreloadPathConfig(
    @SerializedName("path")
    val path: String? = null,
    @SerializedName("alias")
    val alias: String? = null,
    @SerializedName("biz_tag")
    val bizTag: String? = null,
    @SerializedName("scene_tag")
    val sceneTag: String? = null,
    @SerializedName("preload_type")
    val preloadType: String? = null,
    @SerializedName("priority")
    val priority: Int? = null,
    @SerializedName("matcher")
    val matcher: HashMap<String, NetImagePreloadMatch>? = null,
    @SerializedName("request_query_matcher")
    val requestQueryMatcher: HashMap<String, NetImagePreloadMatch>? = null,
    @SerializedName("request_body_matcher")
    val requestBodyMatcher: HashMap<String, NetImagePreloadMatch>? = null
)
