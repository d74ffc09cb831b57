/*
 * Gson-mapped template entry that fills the four ICommonTmplModel properties from JSON keys;
 * finalParams values are untyped, so Gson yields numbers as Double.
 */
package com.bytedance.android.shopping.api.image

import com.google.gson.annotations.SerializedName

data class TmplModel(
    @SerializedName("custom_params") override val customParams: List<String>? = null,
    @SerializedName("final_params") override val finalParams: HashMap<String, Any>? = null,
    @SerializedName("is_origin_image") override val isOriginImage: Boolean? = null,
    @SerializedName("tmpl_type") override val tmplType: String? = null
) : ICommonTmplModel
