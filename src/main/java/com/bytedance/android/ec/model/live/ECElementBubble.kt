/*
 * Gson-mapped bubble style: height, radius, font size and padding are Long values that default to
 * 0, while colors and text are nullable strings. ECElementImage embeds it as its bubble field.
 */
package com.bytedance.android.ec.model.live

import com.google.gson.annotations.SerializedName

/**
 * 气泡样式
 */
data class ECElementBubble(
    @SerializedName("height")
    val height: Long = 0,
    @SerializedName("border_radius")
    val borderRadius: Long = 0,
    @SerializedName("background_color")
    val backgroundColor: String? = null,
    @SerializedName("border_color")
    val borderColor: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("font_size")
    val fontSize: Long = 0,
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("horizontal_padding")
    val horizontalPadding: Long = 0,
) {
    /**
     * Lists every field in declaration order; absent strings print as null, for example
     * backgroundColor=null.
     */
    override fun toString() = buildString {
        append("ECElementBubble(height=")
        append(height)
        append(", borderRadius=")
        append(borderRadius)
        append(", backgroundColor=")
        append(backgroundColor)
        append(", borderColor=")
        append(borderColor)
        append(", text=")
        append(text)
        append(", fontSize=")
        append(fontSize)
        append(", color=")
        append(color)
        append(", horizontalPadding=")
        append(horizontalPadding)
        append(')')
    }
}
