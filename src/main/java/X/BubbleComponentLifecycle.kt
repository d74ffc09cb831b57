package X

/** The tab's lifecycle as a bubble component follows it. */
interface BubbleComponentLifecycle {
    fun onResume()

    fun onDestroy()
}
