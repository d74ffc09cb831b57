/*
 * Holds an optional string-to-long map that Gson reads from the JSON key term_map.
 */
package com.ss.android.ugc.aweme.dpf.experiment

import com.google.gson.annotations.SerializedName

data class LongTermNonInteractionSignalConfig(

    @SerializedName("term_map")
    var termMap: Map<String, Long>? = null
)
