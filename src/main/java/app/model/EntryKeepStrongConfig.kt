/*
 * Holds a Gson-mapped config of an enable flag, a day count and a version, with defaults for keys
 * absent from the JSON. Equality, hashing and text output all derive from toArray, so its field
 * order defines every comparison.
 */
package app.model

import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe
import java.util.Objects

/**
 * @Description C2EntryKeepStrongConfig
 */
data class EntryKeepStrongConfig(
    @SerializedName("enable")
    val enable: Int = 0,

    @SerializedName("day_count")
    val dayCount: Int = 9999,

    @SerializedName("version")
    val version: Int = 0
) {
    fun toArray() = arrayOf<Any>(enable, dayCount, version)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EntryKeepStrongConfig) return false
        return CheckNpe.checkEqual(other.toArray(), this.toArray())
    }

    override fun hashCode(): Int = Objects.hash(*toArray())

    override fun toString(): String {
        return CheckNpe.toStringFormat("C2EntryKeepStrongConfig:%s,%s,%s", this.toArray())
    }
}
