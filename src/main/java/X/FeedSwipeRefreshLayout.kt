package X

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A feed's pull-to-refresh container: whether its spinner is on. */
open class FeedSwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private var refreshing = false

    fun setRefreshing(refreshing: Boolean) {
        this.refreshing = refreshing
    }

    fun isRefreshing(): Boolean = refreshing
}
