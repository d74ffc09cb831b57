/*
 * Passes each touch on the FloatHalfPanel, with its two case ids, to VosPanelTouch.tap, whose
 * result tells whether the touch is consumed.
 */
package X

import android.view.MotionEvent
import android.view.View
import com.ss.android.ugc.aweme.search.voice.panel.FloatHalfPanel

/** The taps on the FloatHalfPanel: see [VosPanelTouch.tap]. */
class FloatPanelTapListener(private val panel: FloatHalfPanel) : View.OnTouchListener {
    var caseId = 0
    var lastCaseId = 0

    override fun onTouch(v: View, event: MotionEvent): Boolean =
        VosPanelTouch.tap(panel.viewModel, caseId, lastCaseId, event)
}
