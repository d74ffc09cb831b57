/*
 * Gson model of a card's channel and bundle strings, with version and size both defaulting to
 * zero.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CardTag(
    @SerializedName("channel") var channel: String? = null,
    @SerializedName("bundle") var bundle: String? = null,
    @SerializedName("version") var version: Long = 0L,
    @SerializedName("size") var size: Int = 0
)
