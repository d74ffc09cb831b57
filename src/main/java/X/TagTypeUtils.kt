package X

/** The type name of a photo's tag ("custom", "poi", "user", "brand", "goods", "shoot_position"). */
object TagTypeUtils {
    /** The tag's type as reported; a photo without a tag gives none. */
    @JvmStatic
    fun getTagType(tagType: String?): String? = tagType
}
