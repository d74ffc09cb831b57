package X

/**
 * BTM naming of the collection page's tabs, as the collect plug-in reads it.
 */
object BtmKitV2 {
    /**
     * The tab name that goes into the page's event params. Nothing in the app shows another
     * display name for a tab (plain or mix new style), so the tab's own name is kept.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun getTabName(tabName: String?, isMixNewStyle: Boolean): String? = tabName
}
