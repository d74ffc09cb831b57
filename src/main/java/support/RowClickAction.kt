package support

import android.view.View
import com.ss.android.ugc.aweme.localize.debug.view.LocalizeRowAdapter

/** A tap on a table row: hands the row and its position to the adapter's cell click listener. */
class RowClickAction(
    private val adapter: LocalizeRowAdapter,
    private val position: Int,
    private val row: TableRow
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onCellClickListener?.invoke(position, row)
    }
}
