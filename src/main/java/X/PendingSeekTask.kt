package X

import com.ss.android.ugc.aweme.o.seekbar.core.components.precise.ProSeekBarPreviewSelectionPresenter

/** The seek held back by the presenter's throttle: seeks to the newest percent when its turn comes. */
class PendingSeekTask(val presenter: ProSeekBarPreviewSelectionPresenter) : Runnable {
    override fun run() {
        presenter.pendingSeek = null
        presenter.context.playerContext.player?.seek(presenter.pendingProgress)
        presenter.lastSeekTimeMillis = System.currentTimeMillis()
    }
}
