/*
 * Gives a rectangle by origin and size; without input the origin is Double.MIN_VALUE, the smallest
 * positive double, and the size is Double.MAX_VALUE.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class WebViewInterceptRegion(
    @SerializedName("x")
    val x: Double = Double.MIN_VALUE,
    @SerializedName("y")
    val y: Double = Double.MIN_VALUE,
    @SerializedName("width")
    val width: Double = Double.MAX_VALUE,
    @SerializedName("height")
    val height: Double = Double.MAX_VALUE,
)
