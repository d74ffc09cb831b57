/*
 * Every entry of the panel's list gets a bottom offset of 8dp, turned into pixels once when the
 * decoration is made.
 */
package X

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The 8dp gap below each entry of the edit panel. */
class EditPanelItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * toInt truncates the pixel size: at density 1.3 the 10.4 px becomes 10.
     */
    private val gap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = gap
    }
}
