package X

import support.RowItem

/** What a debug detail dialog lists: one name and value per line. */
interface DebugInfoProvider {
    fun getItems(): List<RowItem>
}
