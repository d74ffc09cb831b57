/*
 * Holds a Gson-mapped image with its URL list and its pixel height and width, and compares and
 * hashes it by all three fields.
 */
package app.model

import com.bytedance.memoryx.StringBuilderCache
import com.google.gson.annotations.SerializedName

data class ScoreImage(@SerializedName("url") val urls: List<String>? = null, @SerializedName(
    "height") val height: Int = 0, @SerializedName("width") val width: Int = 0) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScoreImage) return false
        if (urls != other.urls) return false
        if (height != other.height) return false
        if (width != other.width) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the fields the way a generated hash does, so null urls, height 2 and width 3
        // give (0*31+2)*31+3 = 65; equal objects always hash equal.
        return ((urls?.hashCode() ?: 0) * 31 + height) * 31 + width
    }

    override fun toString(): String {
        return StringBuilderCache.release(StringBuilderCache.get()
            .append("ScoreImage(url=")
            .append(urls)
            .append(", height=")
            .append(height)
            .append(", width=")
            .append(width)
            .append(')'))
    }
}
