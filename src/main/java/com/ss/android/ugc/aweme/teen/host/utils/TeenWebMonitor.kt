package com.ss.android.ugc.aweme.teen.host.utils

import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.compliance.api.ComplianceServiceProvider
import com.ss.android.ugc.aweme.teen.host.settings.WebMonitorSettings
import java.util.concurrent.ConcurrentHashMap

/**
 * The state of teen mode's web page monitor (see TeenInnerServiceImpl): the last WebView (and URL)
 * checked, and per-URL verdict caches (1 black-listed, 0 white-listed, 2 reported).
 */
object TeenWebMonitor {
    @JvmField
    var lastBlockHash: Int = 0

    @JvmField
    var lastBlockUrl: String? = null

    @JvmField
    var lastLoadHash: Int = 0

    @JvmField
    var lastLoadUrl: String? = null

    @JvmField
    val blockCache: MutableMap<String, Pair<Byte, Boolean>> = ConcurrentHashMap()

    @JvmField
    val loadCache: MutableMap<String, Pair<Byte, String>> = ConcurrentHashMap()

    /** Pages are watched only while teen mode is on, and only a page with a URL. */
    @JvmStatic
    fun isMonitored(url: String?): Boolean =
        ComplianceServiceProvider.teenModeService().isTeenModeON() && !url.isNullOrEmpty()

    @JvmStatic
    fun isBlackListed(url: String): Boolean = WebMonitorSettings.get().blackList()?.any { url.contains(it) } == true

    @JvmStatic
    fun isWhiteListed(url: String): Boolean = WebMonitorSettings.get().whiteList()?.any { url.contains(it) } == true

    /** The first commit shows no parameters of these reports: the event and its URL go to the app log. */
    @JvmStatic
    fun reportEvent(event: String, url: String) {
        ALog.i("TeenWebMonitor", "$event $url")
    }
}
