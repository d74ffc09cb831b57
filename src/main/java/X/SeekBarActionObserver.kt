package X

import com.ss.android.ugc.aweme.o.seekbar.core.components.precise.ProSeekBarPreviewSelectionPresenter

/** Closes the presenter's frame-select mode as a SeekBarActionEvent asks. */
class SeekBarActionObserver(val presenter: ProSeekBarPreviewSelectionPresenter) : (SeekBarActionEvent) -> Unit {
    override fun invoke(event: SeekBarActionEvent) {
        presenter.exitWithAnimation(event.exitMethod, event.animated)
    }
}
