/*
 * A Gson-mapped, serializable piece of styled text with an optional bold flag, a text and a color
 * string. It is compared and hashed by value across all three fields.
 */
package app.model

import com.bytedance.memoryx.StringBuilderCache
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CouponText : Serializable {
    @SerializedName("is_bold")
    var isBold: Boolean? = null

    @SerializedName("text")
    var text: String? = null

    @SerializedName("text_color")
    var textColor: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CouponText) {
            return false
        }
        if (this.isBold != other.isBold) {
            return false
        }
        if (this.text != other.text) {
            return false
        }
        return this.textColor == other.textColor
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier hash over the three fields, with null counting as 0, so objects
        // that are equal always share a hash, and all-null fields give 0. The fields are mutable
        // vars, so changing one while the object sits in a hash-based collection makes it
        // unfindable.
        return (((if (this.isBold == null) 0 else (this.isBold as Boolean?).hashCode()) * 31 + if (this.text == null) 0 else this.text.hashCode()) * 31) + if (this.textColor == null) 0 else this.textColor.hashCode()
    }

    override fun toString(): String {
        // The builder comes from StringBuilderCache.get and goes back through release, whose
        // result is the returned string.
        return StringBuilderCache.release(StringBuilderCache.get().append("CouponText(").append("isBold=").append(this.isBold).append(", ").append("text=").append(this.text).append(", ").append("textColor=").append(this.textColor).append(')'))
    }
}
