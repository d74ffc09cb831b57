/*
 * A serializable benefit component made of string maps under data and tracker, a schema string and
 * a nullable Long height, all defaulting to null.
 */
package com.bytedance.android.ec.model.response.anchorv3

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BenefitComponent(
    @SerializedName("data") val data: Map<String, String>? = null,
    @SerializedName("schema") val schema: String? = null,
    @SerializedName("tracker") val tracker: Map<String, String>? = null,
    @SerializedName("height") val height: Long? = null
) : Serializable
