package common

import com.ss.android.ugc.aweme.task.handler.WidgetIncentiveTaskHandler

/** Runs once a widget task is set up: starts it, or finishes it where the widget already did its part. */
class TaskStartRunnable(private val handler: WidgetIncentiveTaskHandler) : Runnable {
    override fun run() {
        handler.dealIncentiveWidgetLogic("init")
    }
}
