/*
 * Validates a caption and runs a CaptionAction for it, either at once on the calling thread or
 * after delayMs on the UI thread.
 */
package app.model

import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.base.utils.ThreadUtils

object CaptionHelper {
    /**
     * A null caption, business_id or component_id is logged and ends the call without showing
     * anything.
     */
    fun show(caption: Caption?) {
        caption ?: kotlin.run {
            ALog.d("UGCaptionHelper", "show Caption fail caption null")
            return
        }
        val businessId = caption.business_id ?: kotlin.run {
            ALog.d("UGCaptionHelper", "show Caption fail businessID null")
            return
        }
        val componentId = caption.component_id ?: kotlin.run {
            ALog.d("UGCaptionHelper", "show Caption fail componentId null")
            return
        }
        val action = CaptionAction(caption, businessId, componentId)
        if (caption.delayMs > 0) {
            ALog.d("UGCaptionHelper", "caption delay:${caption.delayMs}")
            // For delayMs 500, the action is wrapped in DelayedRunnable and posted to run on the
            // UI thread 500 ms later.
            ThreadUtils.runOnUiThreadDelayed(DelayedRunnable(action), caption.delayMs.toLong())
        } else {
            action()
        }
    }
}
