package X

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

/** Spaces the horizontal suggested-words list: the spacing before each item but the first. */
class HorizontalSugItemDecoration(private val spacing: Ref.IntRef) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) outRect.left = spacing.element
    }
}
