package X

/** Runs a moment after a tag of the ad was chosen: the tag counts as chosen and the bar may show again. */
class TagSearchRunnable(private val presenter: FeedSearchAfterPushingPresenter) : Runnable {
    override fun run() {
        presenter.isSelectedTag = true
        presenter.onPushed()
    }
}
