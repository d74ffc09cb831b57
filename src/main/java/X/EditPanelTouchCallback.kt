package X

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ugc.aweme.homepage.edit.editpanel.EditPanelAdapter
import java.util.Collections

/**
 * The edit panel's drag and drop: an enabled entry is dragged up or down (a drag starts from a touch
 * on its handle, not a long press) and swaps places with the enabled entries it passes, which marks
 * the panel edited; disabled entries don't move and are not passed.
 */
class EditPanelTouchCallback(private val adapter: EditPanelAdapter) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (adapter.isItemEnabled(viewHolder)) makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) else 0

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        if (!adapter.isItemEnabled(viewHolder) || !adapter.isItemEnabled(target)) return false
        val from = viewHolder.adapterPosition
        val to = target.adapterPosition
        Collections.swap(adapter.items, from, to)
        adapter.notifyItemMoved(from, to)
        adapter.hasEdited = true
        return true
    }

    override fun isLongPressDragEnabled(): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        (viewHolder as? EditPanelAdapter.EditPanelViewHolder)?.let { adapter.updateItemAlpha(it) }
    }
}
