/*
 * Mutable list of actions plus string tracking parameters.
 */
package com.bytedance.android.ec.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MoreActions : Serializable {
    @SerializedName("actions")
    var actions: List<Action>? = null

    @SerializedName("track_params")
    var trackParams: Map<String, String>? = null

    /**
     * Yields only the action titles joined by commas, or "" when actions is null; e.g. titles
     * Share and Report give "Share,Report".
     */
    override fun toString(): String {
        return actions?.map { it.title }?.joinToString(",") ?: ""
    }
}
