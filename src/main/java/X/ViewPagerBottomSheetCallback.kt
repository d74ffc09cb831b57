/*
 * Cancels the dialog whose bottom sheet this listens to as soon as the sheet reaches the hidden
 * state; slide progress is ignored.
 */
package X

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ss.android.ugc.aweme.shortvideo.sticker.infoSticker.interact.consume.dialog.ViewPagerBottomSheetDialog

/** Cancels the dialog once its sheet is swiped away (hidden). */
class ViewPagerBottomSheetCallback(private val dialog: ViewPagerBottomSheetDialog) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Only the hidden state cancels; dragging, settling, collapsed or expanded leave the
        // dialog open.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            dialog.cancel()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
