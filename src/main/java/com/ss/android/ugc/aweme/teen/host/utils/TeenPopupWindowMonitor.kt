package com.ss.android.ugc.aweme.teen.host.utils

import android.app.Activity
import com.ss.android.agilelogger.ALog

/**
 * The state of teen mode's pop-up window monitor (see TeenInnerServiceImpl.onPopupShow): the last
 * window checked, which activities it ignores, and its reports.
 */
object TeenPopupWindowMonitor {
    @JvmField
    var lastWindowHash: Int = 0

    /** No first-commit file names an activity that the monitor ignores, so it ignores none. */
    @JvmStatic
    fun isIgnored(activity: Activity): Boolean = false

    /** The first commit shows no parameters of these reports: the event and the class names go to the app log. */
    @JvmStatic
    fun reportEvent(event: String, windowClassName: String, activityClassName: String?, topActivityClassName: String?, extra: String?) {
        ALog.i("TeenPopupWindowMonitor", "$event $windowClassName $activityClassName $topActivityClassName ${extra.orEmpty()}")
    }
}
