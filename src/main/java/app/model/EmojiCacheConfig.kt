/*
 * Gson config holding min_cache and max_cache counts, which default to 10 and 30 when missing.
 * Equality, hashing and toString are all built from toArray, so a new field must also be added
 * there or it will be ignored.
 */
package app.model

import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe
import java.util.Objects

data class EmojiCacheConfig(
    @SerializedName("min_cache")
    val minCache: Int = 10,
    @SerializedName("max_cache")
    val maxCache: Int = 30
) {
   fun toArray(): Array<Any?> {
        return arrayOf(minCache, maxCache)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmojiCacheConfig) return false
        return CheckNpe.checkEqual(other.toArray(), this.toArray())
    }


    override fun hashCode(): Int {
        return Objects.hash(*toArray())
    }

    override fun toString(): String {
        return CheckNpe.toStringFormat("EmojiCacheConfig:%s,%s", *toArray())
    }
}
