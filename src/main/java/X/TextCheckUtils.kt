package X

/** Text checks of a rate list's content. */
object TextCheckUtils {
    @JvmStatic
    fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()
}
