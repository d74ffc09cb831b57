package X

/** The spacer row below the word list on a pad. */
object PadFooterItem : ListItem {
    val instance: PadFooterItem
        get() = this
}
