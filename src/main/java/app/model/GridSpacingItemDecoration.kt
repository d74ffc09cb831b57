/*
 * RecyclerView decoration that splits the spacing across columns so that every grid column gets
 * the same total horizontal inset.
 */
package app.model

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(/** 列数 */
                                private val spanCount: Int,

                                /** 子控件之间的距离（像素） */
                                private val spacing: Int) : RecyclerView.ItemDecoration() {
    /** 是否使用边框 */
    private val includeEdge: Boolean = false

    /**
     * The column is the adapter position modulo spanCount, which assumes each item takes one span.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // 子图在列表中的位置
        val position: Int = parent.getChildAdapterPosition(view)

        // 在哪一列
        val column: Int = position % spanCount

        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount // 左边缘距离正在变小
            outRect.right = (column + 1) * spacing / spanCount // 右边缘越来越大

            if (position < spanCount) { // top edge
                outRect.top = spacing
            }
            outRect.bottom = spacing // item bottom
        } else {
            // Example with spanCount 3 and spacing 30: column 0 gets left 0 and right 20, column 1
            // gets 10 and 10, and column 2 gets 20 and 0. Each column totals 20.
            outRect.left = column * spacing / spanCount // 左边缘越来越大
            outRect.right = spacing - (column + 1) * spacing / spanCount // 右边缘越来越小
            // Only rows after the first get top spacing, so the first row sits flush.
            if (position >= spanCount) {
                outRect.top = spacing
            }
        }

        if (parent.adapter != null) {
            parent.adapter!!.itemCount
        }
    }
}
