package X

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/** Positions of a list's items. */
object RecyclerViewPositionUtil {
    /**
     * The first and last adapter positions the list shows now; (null, null) for no list, no
     * layout manager of a known kind, or nothing shown.
     */
    @JvmStatic
    fun findVisibleRange(recyclerView: RecyclerView?): Pair<Int?, Int?> {
        val none = Pair<Int?, Int?>(null, null)
        val (first, last) = when (val manager = recyclerView?.layoutManager) {
            is LinearLayoutManager -> manager.findFirstVisibleItemPosition() to manager.findLastVisibleItemPosition()
            is StaggeredGridLayoutManager -> {
                val firsts = manager.findFirstVisibleItemPositions(null).filter { it >= 0 }
                val lasts = manager.findLastVisibleItemPositions(null).filter { it >= 0 }
                (firsts.minOrNull() ?: -1) to (lasts.maxOrNull() ?: -1)
            }
            else -> return none
        }
        if (first < 0 || last < 0) return none
        return Pair(first, last)
    }

    /** [findVisibleRange] under the name the rate list's folded component calls it by. */
    @JvmStatic
    fun getVisibleRange(recyclerView: RecyclerView?): Pair<Int?, Int?> = findVisibleRange(recyclerView)
}
