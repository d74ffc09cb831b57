package X

/** The edit panel's entries that are not listed: those with no title to show. */
class EditPanelItemFilter : (EditPanelItem) -> Boolean {
    override fun invoke(item: EditPanelItem): Boolean = item.title.isNullOrBlank()
}
