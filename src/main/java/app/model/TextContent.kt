/*
 * Holds a piece of styled text from JSON: an optional string, a font size defaulting to -1 and an
 * optional ColorValue. equals compares all three fields and hashCode folds the same three, keeping
 * the two consistent.
 */
package app.model

import com.bytedance.memoryx.StringBuilderCache
import com.google.gson.annotations.SerializedName

data class TextContent(
		@SerializedName("text")
		val text: String? = null,

		@SerializedName("font_size")
		val fontSize: Int = -1,

		@SerializedName("color")
		val color: ColorValue? = null
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is TextContent) return false
		if (text != other.text) return false
		if (fontSize != other.fontSize) return false
		if (color != other.color) return false
		return true
	}

	/**
	 * Each field is folded in with a multiplier of 31; for all defaults the steps give -1, then 31
	 * * -1 + 0 = -31.
	 */
	override fun hashCode(): Int {
		var result = text?.hashCode() ?: 0
		result = 31 * result + fontSize
		result = 31 * result + (color?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return StringBuilderCache.release(builderToString())
	}

	private fun builderToString() = StringBuilderCache.get()
			.append("TextContent(")
			.append("text=").append(text)
			.append(", ")
			.append("fontSize=").append(fontSize)
			.append(", ")
			.append("color=").append(color)
			.append(')')
}
