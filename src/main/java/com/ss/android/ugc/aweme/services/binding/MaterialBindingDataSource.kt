/*
 * Pairs a nullable source type code with a nullable source id for a binding record's source list.
 */
package com.ss.android.ugc.aweme.services.binding

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MaterialBindingDataSource(
    @SerializedName("source_type") val sourceType: Int? = null,
    @SerializedName("source_id") val sourceId: String? = null
) : Serializable
