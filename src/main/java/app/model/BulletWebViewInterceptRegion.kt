/*
 * Same shape as the other region: missing x and y default to the smallest positive double, and
 * missing width and height to the largest double.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class BulletWebViewInterceptRegion(
    @SerializedName("x")
    val x: Double = Double.MIN_VALUE,
    @SerializedName("y")
    val y: Double = Double.MIN_VALUE,
    @SerializedName("width")
    val width: Double = Double.MAX_VALUE,
    @SerializedName("height")
    val height: Double = Double.MAX_VALUE,
)
