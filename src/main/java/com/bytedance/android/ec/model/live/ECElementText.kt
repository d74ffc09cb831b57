/*
 * Holds the text and styling of one text element parsed from JSON by Gson, with each constructor
 * parameter bound to the JSON key in its @SerializedName. Equality and hashing cover all nine
 * properties, so two instances built from the same payload compare equal and fall together in
 * hashed sets and maps. text is a var, so changing it after the object is stored in a hashed
 * collection changes its hash.
 */
package com.bytedance.android.ec.model.live

import com.bytedance.android.ec.model.ECUrlModel
import com.bytedance.memoryx.StringBuilderCache
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and keys absent from
 * the JSON keep these values: maxWidth 0, bold and ellipsis false, the rest null.
 */
class ECElementText(
        @SerializedName("text")
        var text: String? = null, // 组件内文本
        @SerializedName("color")
        val color: String? = null, // 颜色
        @SerializedName("size")
        val size: Int? = null, // 字号
        @SerializedName("bold")
        val bold: Boolean = false, // 是否加粗
        @SerializedName("background")
        val background: ECUrlModel? = null, // 背景图
        @SerializedName("max_width")
        val maxWidth: Long = 0, // 最大宽度
        @SerializedName("ellipsis")
        val ellipsis: Boolean = false, // 是否自动截断
        @SerializedName("font_type")
        val fontFamilyType: Int? = null, // 字体类型
        @SerializedName("weight")
        val fontWeight: Int? = null, // 字体粗细
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ECElementText) return false

        if (text != other.text) return false
        if (color != other.color) return false
        if (size != other.size) return false
        if (bold != other.bold) return false
        if (background != other.background) return false
        if (maxWidth != other.maxWidth) return false
        if (ellipsis != other.ellipsis) return false
        if (fontFamilyType != other.fontFamilyType) return false
        if (fontWeight != other.fontWeight) return false

        return true
    }

    /**
     * Folds each property in declaration order with the usual multiplier 31, and null counts as 0.
     * Booleans add 1231 for true and 1237 for false.
     */
    override fun hashCode(): Int {
        var result = text?.hashCode() ?: 0
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + (size?.hashCode() ?: 0)
        result = 31 * result + bold.hashCode()
        result = 31 * result + (background?.hashCode() ?: 0)
        result = 31 * result + maxWidth.hashCode()
        result = 31 * result + ellipsis.hashCode()
        result = 31 * result + (fontFamilyType?.hashCode() ?: 0)
        result = 31 * result + (fontWeight?.hashCode() ?: 0)
        return result
    }

    /**
     * The background property is printed under the label image. The text is appended to the
     * builder from StringBuilderCache.get() and returned through StringBuilderCache.release.
     */
    override fun toString(): String {
        return StringBuilderCache.release(StringBuilderCache.get().append("ECElementText(text=").append(text)
                .append(", color=").append(color).append(", size=").append(size).append(", bold=").append(bold)
                .append(", image=").append(background).append(", maxWidth=").append(maxWidth).append(", ellipsis=").append(ellipsis)
                .append(", fontFamilyType=").append(fontFamilyType).append(", fontWeight=").append(fontWeight).append(')'))
    }
}
