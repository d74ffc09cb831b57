/*
 * Gson-mapped text that cycles through a list of strings, with color, size (12 when absent), bold
 * flag and an animation gap (200 when absent).
 */
package com.bytedance.android.ec.model.live

import com.google.gson.annotations.SerializedName

data class ECElementLoopText (
    @SerializedName("texts")
    val loopText: List<String>? = null,
    @SerializedName("color")
    val textColor: String? = null,
    @SerializedName("size")
    val textSize: Int = 12,
    @SerializedName("bold")
    val bold: Boolean = false,
    @SerializedName("anim_gap")
    val animGap: Long = 200
) {
    /**
     * The list prints in List.toString form, for example [a, b], or null when the JSON has no
     * "texts" key.
     */
    override fun toString() = buildString {
        append("ECElementLoopText(loopText=")
        append(loopText)
        append(", textColor=")
        append(textColor)
        append(", textSize=")
        append(textSize)
        append(", bold=")
        append(bold)
        append(", animGap=")
        append(animGap)
        append(')')
    }
}
