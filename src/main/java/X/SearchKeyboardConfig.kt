package X

/** The search keyboard's config: whether falling back to the keyboard after a voice panel closes is tracked (off). */
class SearchKeyboardConfig private constructor() {
    fun enabled(): Boolean = false

    companion object {
        private val INSTANCE = SearchKeyboardConfig()

        @JvmStatic
        fun getInstance(): SearchKeyboardConfig = INSTANCE
    }
}
