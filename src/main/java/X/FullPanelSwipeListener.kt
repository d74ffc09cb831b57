package X

import android.view.MotionEvent
import android.view.View
import com.ss.android.ugc.aweme.search.voice.panel.FullPanel

/** The swipes on the FullPanel, from the down point the panel records: see [VosPanelTouch.swipe]. */
class FullPanelSwipeListener(private val panel: FullPanel) : View.OnTouchListener {
    var downX = 0f
    var downY = 0f

    override fun onTouch(v: View, event: MotionEvent): Boolean =
        VosPanelTouch.swipe(panel.viewModel, v, downY, event)
}
