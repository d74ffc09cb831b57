package common

import android.app.Activity
import android.widget.ImageView

/**
 * The bubble (hint) at the column switch icon that tells of the other layout. It shows once, unless
 * forced; the column count shown with is kept.
 */
class MultiColumnBubbleHelper(val activity: Activity, val anchorView: ImageView) {
    var forced = false
    var shownColumnCount = 0
        private set

    fun isForced(): Boolean = forced

    fun show(columnCount: Int) {
        shownColumnCount = columnCount
        shownBefore = true
    }

    companion object {
        private var shownBefore = false

        @JvmStatic
        fun hasShownBefore(): Boolean = shownBefore
    }
}
