package adapter

import com.bytedance.android.ug.legacy.api.desktopguide.listener.IDesktopListener
import com.ss.android.ugc.aweme.task.handler.WidgetIncentiveTaskHandler

/**
 * Starts a widget task when the launcher opens one of its desktop entries. requestLocation says
 * where the start was asked from (1: the task's own entries).
 */
class TaskDesktopListener(private val handler: WidgetIncentiveTaskHandler, val requestLocation: Int) : IDesktopListener {
    override fun onDesktopOpened(packageName: String, desktopType: Int) {
        handler.tryStartTask()
    }
}
