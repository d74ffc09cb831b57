package X

import com.ss.android.ugc.aweme.localize.debug.LocalizeDebugTableFragment
import support.TableRow

/** Puts a loaded table into its screen: the column names into the title row, the rows into the list. */
class LogTableLoadListener(private val fragment: LocalizeDebugTableFragment) : (List<String>, List<TableRow>) -> Unit {
    override fun invoke(columns: List<String>, rows: List<TableRow>) {
        fragment.titleView?.setup(columns, null)
        val adapter = fragment.rowAdapter ?: return
        adapter.columnKeys = columns
        adapter.rows.clear()
        adapter.rows.addAll(rows)
        adapter.notifyDataSetChanged()
    }
}
