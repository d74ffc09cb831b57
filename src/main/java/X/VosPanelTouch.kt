package X

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.ss.android.ugc.aweme.search.voice.viewmodel.VosViewModel

/**
 * The touches on a voice panel. A tap (down and up without moving past the touch slop) ends the
 * voice input (TOUCH_UP), unless the panel's case changed since it was shown; a swipe up past the
 * touch slop cancels it (TOUCH_CANCEL).
 */
object VosPanelTouch {
    @JvmStatic
    fun tap(viewModel: VosViewModel, caseId: Int, lastCaseId: Int, event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_UP || caseId != lastCaseId) return false
        VosEventHelper.send(viewModel.eventChannel, VosEvent.TOUCH_UP)
        return true
    }

    @JvmStatic
    fun swipe(viewModel: VosViewModel, v: View, downY: Float, event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_MOVE) return false
        val slop = ViewConfiguration.get(v.context).scaledTouchSlop
        if (downY - event.y <= slop) return false
        VosEventHelper.send(viewModel.eventChannel, VosEvent.TOUCH_CANCEL)
        return true
    }
}
