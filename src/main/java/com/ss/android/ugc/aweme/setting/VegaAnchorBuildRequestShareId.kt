/*
 * Holds the metadata_keys list read from JSON, and is null when the key is absent.
 */
package com.ss.android.ugc.aweme.setting

import com.google.gson.annotations.SerializedName

class VegaAnchorBuildRequestShareId(
    @SerializedName("metadata_keys")
    val metadataKeys: List<String>? = null
)
