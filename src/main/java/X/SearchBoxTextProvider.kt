package X

/** The text of the visual search's bottom search box; no settings reach this build, so it is empty. */
object SearchBoxTextProvider {
    @JvmStatic
    fun text(): CharSequence = ""
}
