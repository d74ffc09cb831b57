package X

import com.ss.android.ugc.aweme.o.seekbar.core.components.precise.ProSeekBarPreviewSelectionPresenter

/** A hidden bar takes the presenter's popup with it. */
class SeekBarStateObserver(val presenter: ProSeekBarPreviewSelectionPresenter) : (SeekBarStateEvent) -> Unit {
    override fun invoke(event: SeekBarStateEvent) {
        if (!event.visible) presenter.previewPopup?.dismiss()
    }
}
