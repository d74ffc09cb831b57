/*
 * Gson model of a Lynx pendant that maps the JSON keys id, url and data onto nullable fields,
 * which stay null when a key is absent.
 */
package com.bytedance.android.ec.host.api.player

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HeaderCtrLynxPendant(
    @SerializedName("id")
    val lynxId: String? = null,
    @SerializedName("url")
    val lynxUrl: String? = null,
    @SerializedName("data")
    val lynxData: JsonObject? = null
): Serializable
