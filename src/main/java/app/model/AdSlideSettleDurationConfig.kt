/*
 * Carries a Gson-mapped settle setting keyed by scene and slide scene, with a type, a float factor
 * and a long duration. equals, hashCode and toString all read the same toArray snapshot.
 */
package app.model

import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe
import java.util.Objects

/**
 * @Description AdSlideSettleDurationConfig
 */
data class AdSlideSettleDurationConfig(

		@SerializedName("scene")
		val scene: String = "",

		@SerializedName("slide_scene")
		val slideScene: Int = 0,

		@SerializedName("type")
		val type: Int = 0,

		@SerializedName("factor")
		val factor: Float = 0f,

		@SerializedName("duration")
		val duration: Long = 0L
) {
	fun toArray() = arrayOf<Any>(scene, slideScene, type, factor, duration)

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is AdSlideSettleDurationConfig) return false
		return CheckNpe.checkEqual(other.toArray(), this.toArray())
	}

	/**
	 * Objects.hash spreads the five values in toArray order, so objects that compare equal get the
	 * same hash.
	 */
	override fun hashCode(): Int = Objects.hash(*toArray())

	override fun toString(): String {
		return CheckNpe.toStringFormat("AdSlideSettleDurationConfig:%s,%s,%s,%s,%s", this.toArray())
	}
}
