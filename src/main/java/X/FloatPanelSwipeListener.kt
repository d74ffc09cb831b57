package X

import android.view.MotionEvent
import android.view.View
import com.ss.android.ugc.aweme.search.voice.panel.FloatHalfPanel

/** The swipes on the FloatHalfPanel, from the down point the panel records: see [VosPanelTouch.swipe]. */
class FloatPanelSwipeListener(private val panel: FloatHalfPanel) : View.OnTouchListener {
    var downX = 0f
    var downY = 0f

    override fun onTouch(v: View, event: MotionEvent): Boolean =
        VosPanelTouch.swipe(panel.viewModel, v, downY, event)
}
