package X

/** The edit panel's items, as the page that opens the panel hands them over. */
open class EditPanelProvider(private val items: List<EditPanelItem>) : EditPanelConfig {
    override fun getItems(): List<EditPanelItem> = items
}
