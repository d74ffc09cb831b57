/*
 * Holds a single interval in milliseconds read from interval_in_millis, which is 0 when absent.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class OnceActionsConfig(
    @SerializedName("interval_in_millis")
    val intervalInMillis: Int = 0,
)
