package X

/** One tab of a tabbed Dito page as its page-selected event carries it: its name and extra data. */
open class TabInfo @JvmOverloads constructor(
    @JvmField var tabName: String? = null,
    @JvmField var extra: Map<String, Any?>? = null
) {
    fun getTabName(): String? = tabName

    fun getExtra(): Map<String, Any?>? = extra
}
