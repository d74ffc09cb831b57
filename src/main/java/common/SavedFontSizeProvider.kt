package common

/** The font size level saved apart from the settings panel's config; none is saved in the app, so null. */
object SavedFontSizeProvider {
    @JvmStatic
    fun savedFontSize(): Int? = null
}
