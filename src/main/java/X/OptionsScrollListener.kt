package X

import com.ss.android.ugc.aweme.feed.ui.LongPressHorizontalScrollView
import com.ss.android.ugc.aweme.feed.ui.shareim.OptionsHeaderView

/** Hears the options row scroll; the first commit shows nothing done on a scroll. */
class OptionsScrollListener(val view: OptionsHeaderView) : LongPressHorizontalScrollView.ScrollListener {
    override fun onScrollChanged(scrollX: Int, oldScrollX: Int) {}
}
