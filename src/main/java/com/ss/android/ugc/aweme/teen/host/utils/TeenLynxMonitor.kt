package com.ss.android.ugc.aweme.teen.host.utils

import com.ss.android.agilelogger.ALog

/** Teen mode's Lynx page monitor's reports (see TeenInnerServiceImpl.shouldBlockLynxUrl). */
object TeenLynxMonitor {
    /** The first commit shows no parameters of these reports: the event and its URL go to the app log. */
    @JvmStatic
    fun reportEvent(event: String, url: String) {
        ALog.i("TeenLynxMonitor", "$event $url")
    }
}
