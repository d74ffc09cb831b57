package X

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment
import com.ss.android.ugc.aweme.utils.FpsMonitorFactory

/** The scene under which the rating list's frame rate is traced. */
const val RATE_LIST_FPS_SCENE = "poi_ugc_rate_list"

/**
 * The rating list's frame rate is traced while the reader moves it: from a finger down on the
 * page's window until the finger is lifted (or the touch is cancelled).
 */
class RateListTouchCallback(val fragment: DitoFragment) : WindowTouchCallback {
    override fun onTouch(event: MotionEvent) {
        val monitor = FpsMonitorFactory.getMonitor(RATE_LIST_FPS_SCENE) ?: return
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> monitor.start()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (!isSettling) monitor.stop()
        }
    }

    private val isSettling: Boolean
        get() = fragment.ditoList?.scrollState == RecyclerView.SCROLL_STATE_SETTLING
}

/**
 * The rating list's frame rate is traced while the list scrolls, flings included; it stops when
 * the list comes to rest.
 */
class RateListScrollListener(val fragment: DitoFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val monitor = FpsMonitorFactory.getMonitor(RATE_LIST_FPS_SCENE) ?: return
        if (newState == RecyclerView.SCROLL_STATE_IDLE) monitor.stop() else monitor.start()
    }
}
