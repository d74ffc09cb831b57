/*
 * Gson-mapped image element pairing an image model with a corner radius (default 0) and an
 * optional ECElementBubble style.
 */
package com.bytedance.android.ec.model.live

import com.bytedance.android.ec.model.ECUrlModel
import com.google.gson.annotations.SerializedName

data class ECElementImage(
    @SerializedName("image")
    val image: ECUrlModel? = null,
    @SerializedName("radius")
    val radius: Int = 0,
    @SerializedName("bubble")
    val bubble: ECElementBubble? = null,
) {
    /**
     * bubble prints through ECElementBubble's own toString, so its fields appear inline.
     */
    override fun toString() = buildString {
        append("ECElementImage(image=")
        append(image)
        append(", radius=")
        append(radius)
        append(", bubble=")
        append(bubble)
        append(')')
    }
}
