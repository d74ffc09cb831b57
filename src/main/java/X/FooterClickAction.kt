package X

import com.ss.android.ugc.aweme.o.seekbar.core.components.precise.ProSeekBarPreviewSelectionPresenter

/** The strip's footer: on to the media's end. */
class FooterClickAction(val presenter: ProSeekBarPreviewSelectionPresenter) : () -> Unit {
    override fun invoke() {
        presenter.scrollToProgress((presenter.context.seekBar?.max ?: 0).toFloat(), false)
    }
}
