/*
 * Gson-mapped reuse config that implements ECImageUrlMatcher.IMatchers. Alongside the three
 * matcher fields it carries cache size, reuse level, per-key templates and several feature
 * switches. Each is nullable with a null default, so a missing JSON key leaves it unset.
 */
package com.bytedance.android.shopping.api.image

import com.google.gson.annotations.SerializedName

/**
 * The two ignore lists are declared as HashSet, so Gson builds hash sets for them and checking a
 * bizTag against them is a direct lookup.
 */
data class ECImageMultiReuseModel(
    @SerializedName("cache_size")
    val cacheSize: Int? = null,
    @SerializedName("reuse_level")
    val reuseLevel: Int? = null, // 复用级别等级
    @SerializedName("support_mather")
    override val supportMather: List<ECImageUrlMatcher>? = null, // 支持复用的口子
    @SerializedName("support_templates")
    val supportTemplates: Map<String, SupportTemplates>? = null,
    @SerializedName("support_reuse_image_cache")
    val supportReuseImageCache: Boolean? = null,
    @SerializedName("support_reuse_image_cache_for_thumb")
    val supportReuseImageCacheForThumb: Boolean? = null,
    @SerializedName("support_reuse_bitmap")
    val supportReuseBitmap: Boolean? = null, // 是否支持bitmap复用
    @SerializedName("matchers_type")
    override val matchersType: String? = null,// 口子组合关系
    @SerializedName("ignore_match")
    override val ignoreMatch: Boolean? = null,
    @SerializedName("ignore_reuse_opt_biz_tags")
    val ignoreReuseOptBizTag: HashSet<String>? = null, // 忽略的bizTag
    @SerializedName("ignore_thumb_opt_biz_tags")
    val ignoreThumbOptBizTag: HashSet<String>? = null, // 忽略的bizTag
): ECImageUrlMatcher.IMatchers
