package X

import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView

/** The adapter positions a Dito list shows now, as the rate list's tooltip plug-in reads them. */
object DitoVisibleRange {
    /** The first and last visible positions (see support.DitoVisibleRange); both null without a list. */
    @JvmStatic
    fun getRange(list: RecyclerView?): Pair<Int?, Int?> {
        list ?: return Pair(null, null)
        val range = support.DitoVisibleRange.visibleRange(list)
        return Pair(range.first, range.second)
    }
}
