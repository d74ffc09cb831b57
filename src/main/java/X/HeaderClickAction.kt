package X

import com.ss.android.ugc.aweme.o.seekbar.core.components.precise.ProSeekBarPreviewSelectionPresenter

/** The strip's header: back to the media's start. */
class HeaderClickAction(val presenter: ProSeekBarPreviewSelectionPresenter) : () -> Unit {
    override fun invoke() {
        presenter.scrollToProgress(0f, false)
    }
}
