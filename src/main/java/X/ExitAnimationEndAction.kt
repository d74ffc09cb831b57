package X

import com.ss.android.ugc.aweme.o.seekbar.core.components.precise.ProSeekBarPreviewSelectionPresenter

/** Once the exit animation has run, the presenter leaves frame-select mode and the bar is out of it. */
class ExitAnimationEndAction(val presenter: ProSeekBarPreviewSelectionPresenter, val exitMethod: String) : () -> Unit {
    override fun invoke() {
        presenter.frameSelectActive = false
        presenter.exitFrameSelectMode(exitMethod)
        presenter.context.seekBar?.frameSelectState?.value = false
    }
}
