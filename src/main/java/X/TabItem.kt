package X

/**
 * One tab of a POI detail page's tab strip, as the page's data gives it: its id and name, the
 * count shown after the name (none when negative), the icons shown when it is selected or not, and
 * the option type of the content it filters.
 */
class TabItem {
    var tabId: String? = null
    var tabName: String? = null
    var count: Int = -1
    var selectedIcon: String? = null
    var unselectedIcon: String? = null
    var optionType: Int = TabOptionType.All.type
}
