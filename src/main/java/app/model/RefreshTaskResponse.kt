/*
 * Gson response wrapper exposing TaskResponseData under "data", null when absent.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class RefreshTaskResponse(
        @SerializedName("data")
        val data: TaskResponseData? = null
)
