package X

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.ies.ugc.aweme.dito.utils.dp

/** The gaps of a POI detail page's tab strip: 16dp before the first tab and after each tab. */
class TabSpacingDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = if (position == 0) 16.dp else 0
        outRect.right = 16.dp
    }
}
