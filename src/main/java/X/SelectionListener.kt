package X

/** Hears a horizon view's page progress and page changes. */
interface SelectionListener {
    fun notifyProgress(position: Int, progress: Float, offset: Float, duration: Long, flag: Boolean, timestamp: Long)
    fun onPageChanged(i: Int)
}
