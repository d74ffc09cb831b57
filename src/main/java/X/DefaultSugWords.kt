package X

/** The suggested words shown when none are loaded; no settings reach this build, so there are none. */
object DefaultSugWords {
    @JvmField
    val words: Lazy<List<String>> = lazy { emptyList<String>() }
}
