/*
 * Describes a styled box with an optional ColorValue and a corner radius that defaults to -1 when
 * JSON omits it. toString fills a builder from StringBuilderCache.get and returns what
 * StringBuilderCache.release gives for it.
 */
package app.model

import com.bytedance.memoryx.StringBuilderCache
import com.google.gson.annotations.SerializedName

data class Container(
		@SerializedName("color")
		val color: ColorValue? = null,

		@SerializedName("corner_radius")
		val cornerRadius: Int = -1
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is Container) return false
		if (color != other.color) return false
		return cornerRadius == other.cornerRadius
	}

	/**
	 * With no color and the default radius the hash is 31 * 0 + -1 = -1.
	 */
	override fun hashCode(): Int {
		var result = color?.hashCode() ?: 0
		result = 31 * result + cornerRadius
		return result
	}

	override fun toString(): String {
		return StringBuilderCache.release(builderToString())
	}

	private fun builderToString() = StringBuilderCache.get()
			.append("Container(")
			.append("color=").append(color)
			.append(", ")
			.append("cornerRadius=").append(cornerRadius)
			.append(')')
}
