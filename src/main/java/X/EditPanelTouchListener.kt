package X

import android.view.GestureDetector
import android.view.MotionEvent
import com.ss.android.ugc.aweme.homepage.edit.editpanel.EditPanelAdapter

/** A touch on an edit panel entry's handle starts dragging the entry, when it is enabled. */
class EditPanelTouchListener(
    private val adapter: EditPanelAdapter,
    private val holder: EditPanelAdapter.EditPanelViewHolder
) : GestureDetector.SimpleOnGestureListener() {

    override fun onDown(e: MotionEvent): Boolean {
        if (!adapter.isItemEnabled(holder)) return false
        adapter.itemTouchHelper.startDrag(holder)
        return true
    }
}
