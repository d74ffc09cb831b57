/*
 * Passes each touch on the FullPanel to VosPanelTouch.tap with the panel's view model and this
 * listener's two case ids.
 */
package X

import android.view.MotionEvent
import android.view.View
import com.ss.android.ugc.aweme.search.voice.panel.FullPanel

/** The taps on the FullPanel: see [VosPanelTouch.tap]. */
class FullPanelTapListener(private val panel: FullPanel) : View.OnTouchListener {
    /**
     * Both ids start at 0; this class only reads them, so holders set them.
     */
    var caseId = 0
    var lastCaseId = 0

    /**
     * Tap's answer is returned as is: true tells Android the touch was consumed.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean =
        VosPanelTouch.tap(panel.viewModel, caseId, lastCaseId, event)
}
