package support

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/** The adapter positions a Dito list shows now. */
object DitoVisibleRange {

    /**
     * The first and last visible adapter positions (over all spans of a staggered grid); null for
     * an end that is unknown (no layout manager of a known kind, or nothing laid out).
     */
    @JvmStatic
    fun visibleRange(list: RecyclerView): Pair<Int?, Int?> {
        return when (val lm = list.layoutManager) {
            is LinearLayoutManager -> Pair(
                lm.findFirstVisibleItemPosition().takeIf { it != RecyclerView.NO_POSITION },
                lm.findLastVisibleItemPosition().takeIf { it != RecyclerView.NO_POSITION }
            )
            is StaggeredGridLayoutManager -> {
                val first = lm.findFirstVisibleItemPositions(null).filter { it != RecyclerView.NO_POSITION }
                val last = lm.findLastVisibleItemPositions(null).filter { it != RecyclerView.NO_POSITION }
                Pair(first.minOrNull(), last.maxOrNull())
            }
            else -> Pair(null, null)
        }
    }
}
