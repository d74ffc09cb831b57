package X

import com.google.gson.annotations.SerializedName

/**
 * The shadow a Dito page draws below its header or its last stuck component: its colour (ARGB),
 * its offset and its blur radius, in pixels.
 */
data class ShadowConfig(
    @SerializedName("color") val color: Int = 0,
    @SerializedName("offset_x") val offsetX: Float = 0f,
    @SerializedName("offset_y") val offsetY: Float = 0f,
    @SerializedName("blur_radius") val blurRadius: Float = 0f
)
