package X

/** The toast shown for an empty visual search query; no settings reach this build, so it is empty. */
object EmptySearchToastText {
    @JvmField
    val text: Lazy<String> = lazy { "" }
}
