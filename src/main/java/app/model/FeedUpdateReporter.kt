/*
 * When invoked as a callback, it may log an analytics event about the pendant reaching FINISHED,
 * then always passes stage, controller and state to PendantController.reportStage. The event
 * carries the status string, the controller's latestDoneTime and whatever appendReportParams adds.
 */
package app.model

import android.graphics.Rect
import com.ss.android.ugc.aweme.common.MobClickHelper
import kotlin.collections.mutableMapOf

class FeedUpdateReporter(
    private val stage: Int,
    private val controller: PendantController,
    private val state: PendantState
) : () -> Unit {
    override fun invoke() {
        // only report when the pendant switches to FINISHED while it is actually visible on screen
        if (state == PendantState.FINISHED && controller.currentState != state && controller.isShown) {
            val rect = Rect()
            // If getGlobalVisibleRect returns false or the rect has zero width or height, nothing
            // is visible, so no event is sent.
            if (controller.getGlobalVisibleRect(rect) && rect.width() > 0 && rect.height() > 0) {
                val reportParams = mutableMapOf<String, String>()
                reportParams["status"] = PendantController.toStatusString(state)
                reportParams["duration"] = controller.latestDoneTime.toString()
                controller.appendReportParams(reportParams)
                MobClickHelper.onEventV3(
                    "douyin_select_activity_feed_module_update_result",
                    reportParams
                )
            }
        }
        PendantController.reportStage(stage, controller, state)
    }
}
