/*
 * Gson model pairing a Schema string with an untyped Data payload.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CodePayLynxCardData(
    @SerializedName(value = "Schema")
    val schema: String,
    @SerializedName(value = "Data")
    val `data`: Any?
)
