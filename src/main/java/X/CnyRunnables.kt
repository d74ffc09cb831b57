package X

import android.view.View
import com.ss.android.ugc.aweme.ad.feed.turnarounds.AdCNYTurnaroundsPresenter
import com.bytedance.qmi.handler.base.QmiHandler

/** The CNY turnaround's egg: once its delay has passed, the panel counts as shown. */
class CnyEggRunnable(private val presenter: AdCNYTurnaroundsPresenter) : Runnable {
    override fun run() {
        presenter.show()
    }
}

/** Hides the CNY turnaround's panel. */
class CnyHideRunnable(private val presenter: AdCNYTurnaroundsPresenter) : Runnable {
    override fun run() {
        presenter.setPanelVisibility(View.GONE)
    }
}

/** The CNY turnaround's image took too long: the load counts as failed. */
class CnyTimeoutRunnable(private val presenter: AdCNYTurnaroundsPresenter) : Runnable {
    override fun run() {
        presenter.onLoadFailed(null)
    }
}

/** The CNY turnaround's panel left its window: its pending timeout is dropped. */
class CnyCancelRunnable(private val presenter: AdCNYTurnaroundsPresenter) : Runnable {
    override fun run() {
        QmiHandler.removeCallbacks2(presenter.handler, presenter.timeoutRunnable)
    }
}
