package X

import com.ss.android.ugc.aweme.localize.debug.LocalizeDebugTableFragment
import com.ss.android.ugc.aweme.localize.debug.rowdetail.LocalizeRowDataDetailDialog
import support.TableRow

/** A tapped row of a debug table opens in the row detail dialog, one line per column. */
class CellClickListener(private val fragment: LocalizeDebugTableFragment) : (Int, TableRow) -> Unit {
    override fun invoke(position: Int, row: TableRow) {
        val dialog = fragment.secondaryLazy.value as LocalizeRowDataDetailDialog
        if (dialog.isAdded) return
        dialog.rows = row.values.map { (key, value) -> RowItem(key, value) }
        dialog.show(fragment.childFragmentManager, "localize_row_detail")
    }
}
