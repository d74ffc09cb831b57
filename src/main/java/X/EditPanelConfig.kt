package X

/** What the home page's edit panel lists: its items, shown and hidden. */
interface EditPanelConfig {
    fun getItems(): List<EditPanelItem>
}
