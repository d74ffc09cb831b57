/*
 * Holds a URL and an integer type, both var so callers can change them.
 */
package com.bytedance.android.ec.model.response.action

import com.google.gson.annotations.SerializedName

data class ECOrderAction(
        @SerializedName("url") var jumpUrl: String? = null,
        @SerializedName("type") var type: Int = 0
)
