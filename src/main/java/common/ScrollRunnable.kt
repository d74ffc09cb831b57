package common

/** Runs a locate posted on the page's list view. */
class ScrollRunnable(private val locate: LocateRunnable) : Runnable {
    override fun run() = locate.invoke()
}
