/*
 * Gson model that pairs an integer type with a raw JSON object holding container data.
 */
package app.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class PlayerContainer(
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("container_data")
    val containerData: JsonObject? = null
)
