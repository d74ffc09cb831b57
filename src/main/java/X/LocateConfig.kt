package X

import android.graphics.drawable.Drawable

/**
 * How a Dito "locate" action brings a node into view: whether to scroll to it ([needLocate]) and
 * how (position offset in its group, smooth or not, pixel offset, speed), whether to highlight it
 * (delay, duration, background), how often to look for the list's layout, and how long to wait
 * for a half-screen page to expand.
 */
data class LocateConfig(
    val needLocate: Boolean = true,
    val locateIndex: Int = 0,
    val smoothScroll: Boolean = false,
    val scrollOffset: Float = 0f,
    val speedMultiple: Float = 1f,
    val needHighlight: Boolean = false,
    val highlightDelay: Long = 0L,
    val highlightDuration: Long = 3000L,
    val highlightBackground: Drawable? = null,
    val layoutStateCheckInterval: Long = 300L,
    val moveToExpandDelay: Long = 120L
)
