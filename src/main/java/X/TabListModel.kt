package X

/** The data of a POI detail page's tab strip: its tabs and the id of the tab to select first. */
class TabListModel {
    var tabs: List<TabItem>? = null
    var defaultTabId: String? = null
}
