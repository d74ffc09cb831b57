package X

/** A presenter of a turnaround (an ad's animated image panel): set up, paused with its page, released. */
interface TurnaroundsPresenter {
    fun init()

    fun release()

    fun onPause()
}
