package X

import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ugc.aweme.o.seekbar.core.components.precise.ProSeekBarPreviewSelectionPresenter

/**
 * Keeps the presenter's scroll offset in step with the strip; while the user drags the strip, the
 * media seeks to the offset's share of the strip's width.
 */
class PreviewScrollListener(val presenter: ProSeekBarPreviewSelectionPresenter) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        presenter.scrollOffset += dx
        if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
            val total = presenter.computeTotalWidth()
            if (total > 0) {
                presenter.onSeekProgress(100f * presenter.scrollOffset.coerceIn(0, total) / total)
            }
        }
    }
}
