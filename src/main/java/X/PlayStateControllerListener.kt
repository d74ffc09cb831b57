package X

import com.ss.android.ugc.aweme.ad.feed.detailfeed.ui.BasePendantPresenter

/** Hears the play-state controller's mode changes: the presenter re-issues its state under the new mode. */
class PlayStateControllerListener(private val presenter: BasePendantPresenter<*>) {
    fun onModeChanged(from: PlayStateMode, to: PlayStateMode) {
        presenter.playStateController.mode = to
        presenter.applyPlayState()
    }
}
