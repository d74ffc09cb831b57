package X

/** How a POI page was opened: as the new page or the legacy one. */
class NewPageParams(private val newPage: Boolean) {
    fun isNewPage(): Boolean = newPage

    fun isLegacyPage(): Boolean = !newPage
}
