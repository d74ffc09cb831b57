package X

/** The row shown when no word is blocked. */
object EmptyItem : ListItem {
    val instance: EmptyItem
        get() = this
}
