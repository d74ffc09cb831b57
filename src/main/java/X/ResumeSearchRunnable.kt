package X

/** Runs a moment after the page came back: the page counts as resumed and the bar may show again. */
class ResumeSearchRunnable(private val presenter: FeedSearchAfterPushingPresenter) : Runnable {
    override fun run() {
        presenter.isResumed = true
        presenter.onPushed()
    }
}
