package X

import com.ss.android.ugc.aweme.o.seekbar.core.components.precise.ProSeekBarPreviewSelectionPresenter

/** Once the enter animation has run, the bar is in frame-select mode and the presenter takes input again. */
class EnterAnimationEndAction(val presenter: ProSeekBarPreviewSelectionPresenter) : () -> Unit {
    override fun invoke() {
        presenter.frameSelectActive = false
        presenter.context.seekBar?.frameSelectState?.value = true
        presenter.adapter.notifyDataSetChanged()
    }
}
