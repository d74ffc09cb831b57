/*
 * Wraps a single nullable reason string read from the JSON key reason.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class Record(
    @SerializedName("reason") val reason: String?
)
