package X

/** The horizon view's pager as a controller moves it: its position and a seek to a page. */
interface PageSeeker {
    val position: Int
    fun seekTo(position: Int, time: Long, smooth: Boolean)
}
