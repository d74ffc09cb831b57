package X

import android.content.Context
import android.widget.Scroller

/** The horizon pager's scroller: its drag and animation flags, pending page, duration and speed. */
class HorizonScroller(context: Context) : Scroller(context) {
    class ScrollState {
        var isAnimating = false
        var pendingPage = 0
    }

    var isDragging = false
    val scrollState = ScrollState()
    var scrollDuration = 0
    var speedOverride = 0
}
