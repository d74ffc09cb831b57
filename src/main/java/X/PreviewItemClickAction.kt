package X

import com.ss.android.ugc.aweme.o.seekbar.core.components.precise.ProSeekBarPreviewSelectionPresenter

/** A frame of the strip: the bar moves to that frame (frames stand at positions 1..count). */
class PreviewItemClickAction(val presenter: ProSeekBarPreviewSelectionPresenter, val position: Int) : () -> Unit {
    override fun invoke() {
        val count = presenter.frameItemCount
        if (count <= 0) return
        val max = presenter.context.seekBar?.max ?: return
        presenter.scrollToProgress((position - 1).toFloat() / count * max, false)
    }
}
