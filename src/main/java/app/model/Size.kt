/*
 * Gson model of a float width and height, each -1 when the field is absent. equals, hashCode and
 * toString are all built from the toArray pair, so only those two values count.
 */
package app.model

import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe
import java.util.Objects

data class Size(
    @SerializedName("width")
    val width: Float = -1F,
    @SerializedName("height")
    val height: Float = -1F
) {
    fun toArray(): Array<Any?> {
        return arrayOf(width, height)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Size) return false
        return CheckNpe.checkEqual(other.toArray(), this.toArray())
    }


    override fun hashCode(): Int {
        return Objects.hash(*toArray())
    }

    override fun toString(): String {
        return CheckNpe.toStringFormat("Size:%s,%s", *toArray())
    }
}
