package X

/** Text checks of the POI pages. */
object StringUtils2 {

    /** Whether [text] has at least one character. */
    @JvmStatic
    fun isNotEmpty(text: String?): Boolean = !text.isNullOrEmpty()

    /** The same as [isNotEmpty]. */
    @JvmStatic
    fun isNonEmpty(text: String?): Boolean = isNotEmpty(text)

    /** Whether [text] has a character that is not blank. */
    @JvmStatic
    fun hasText(text: String?): Boolean = !text.isNullOrBlank()

    /** Whether [text] holds text ([isNotEmpty]), as the POI rating card checks its animation names. */
    @JvmStatic
    fun hasContent(text: String?): Boolean = isNotEmpty(text)
}
