/*
 * Price record that Gson reads from the header and min_price JSON keys; it is also
 * Java-serializable.
 */
package app.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Price(
    @SerializedName("header") val header: String? = null,
    @SerializedName("min_price") val minPrice: Long = 0L,
) : Serializable
