/*
 * Wraps the list of atmosphere items read from the JSON, or null when absent.
 */
package com.bytedance.android.ec.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ECAtmosphere(
    @SerializedName("atmosphere_items")
    val atmosphereItems: List<ECAtmosphereItem>? = null
) : Serializable
