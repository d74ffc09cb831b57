/*
 * Gson-mapped config for converting image templates. Each property reads the JSON key named in its
 * @SerializedName. Every property is nullable and defaults to null, so a key missing from the JSON
 * leaves that property null, and callers must null-check before use.
 */
package com.bytedance.android.shopping.api.image

import com.google.gson.annotations.SerializedName

/**
 * replaceQuality is List<Any>, so Gson decodes its elements with no target type: JSON numbers
 * become Double and JSON objects become maps.
 */
data class TmplConvModel(
    @SerializedName("img_static_formats")
    val imgFormats: HashSet<String>? = null,
    @SerializedName("img_alpha_formats")
    val alphaFormats: HashSet<String>? = null,
    @SerializedName("origin_templates")
    val originTemplates: HashMap<String, OriginTemplates>? = null,
    @SerializedName("replace_obj_templates")
    val replaceObjTemplates: List<ReplaceObjTmplModel>? = null,
    @SerializedName("replace_empty_templates")
    val replaceEmptyTemplates: List<ReplaceObjTmplModel>? = null,
    @SerializedName("replace_old_templates")
    val replaceOldTemplates: HashMap<String, ReplaceOldTmplModel>? = null,
    @SerializedName("replace_special_resize_templates")
    val replaceSpecialResizeTemplates: List<ReplaceSpecialResizeTmplModel>? = null,
    @SerializedName("ec_common_templates")
    val ecCommonTemplates: HashMap<String, TmplModel>? = null,
    @SerializedName("replace_format")
    val replaceFormats: List<FormatModel>? = null,
    @SerializedName("replace_quality")
    val replaceQuality: List<Any>? = null,
    @SerializedName("enable_unified_flag") val enableUnifiedFlag: Boolean? = null,
)
