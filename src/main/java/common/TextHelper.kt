/*
 * Tells whether a text holds at least one character.
 */
package common

object TextHelper {
    /**
     * Null and zero-length text both give false.
     */
    @JvmStatic
    fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()
}
