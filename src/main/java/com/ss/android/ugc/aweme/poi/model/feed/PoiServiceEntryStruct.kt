/*
 * Holds a serializable record that Gson fills from the JSON keys schema_type, url, platform_source
 * and platform_name; only url and platform name may be null.
 */
package com.ss.android.ugc.aweme.poi.model.feed

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PoiServiceEntryStruct(@SerializedName("schema_type") val schemaType: Int,
                             @SerializedName("url") val url: String? = null,
                             @SerializedName("platform_source") val platformSource: Int,
                             @SerializedName("platform_name") val platformName: String? = null) : Serializable
