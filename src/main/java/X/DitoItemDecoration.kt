package X

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel

/**
 * The item decoration of a Dito page's list: while the page is a full-page popup, the list keeps
 * the header's height (read through [headerHeight] each layout) clear above its first item, so the
 * header that floats over the popup does not cover it.
 */
class DitoItemDecoration(
    private val viewModel: DitoViewModel,
    private val popupBehaviorActive: Boolean,
    private val headerHeight: () -> Any?
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!popupBehaviorActive) return
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = (headerHeight() as? Int) ?: 0
        }
    }
}
