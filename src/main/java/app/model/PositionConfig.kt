/*
 * Gson-mapped pair of left and right distances, defaulting to 0.3 and 0.17, whose equality, hash
 * and text form all work over the same array.
 */
package app.model

import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe
import java.util.Objects

class PositionConfig(
    @SerializedName("left_distance")
    var leftDistance: Float = 0.3f,
    @SerializedName("right_distance")
    var rightDistance: Float = 0.17f
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PositionConfig) return false

        return CheckNpe.checkEqual(other.toArray(), toArray())
    }

    /**
     * Fixes the field order, left then right, that equals, hashCode and toString all rely on.
     */
    fun toArray() = arrayOf<Any>(
        leftDistance,
        rightDistance
    )

    override fun hashCode(): Int {
        return Objects.hash(*toArray())
    }

    override fun toString(): String {
        return CheckNpe.toStringFormat("ScreenshotPanelConfig\$PositionConfig:%s,%s", *toArray())
    }
}
