/*
 * Serializable JSON model for a shelf pop-up's text and discount price, both optional.
 */
package app.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ShelfPopWindow(
    @SerializedName("text") val text: String? = null,
    @SerializedName("discount_price") val discountPrice: String? = null,
) : Serializable
