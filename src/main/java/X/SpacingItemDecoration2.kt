package X

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Puts [spacing] px between the cells of a grid of [spanCount] columns, none on its outer edges. */
class SpacingItemDecoration2(private val spacing: Int) : RecyclerView.ItemDecoration() {
    var spanCount: Int = 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val columns = maxOf(1, spanCount)
        val column = position % columns
        outRect.left = column * spacing / columns
        outRect.right = spacing - (column + 1) * spacing / columns
        if (position >= columns) outRect.top = spacing
    }
}
