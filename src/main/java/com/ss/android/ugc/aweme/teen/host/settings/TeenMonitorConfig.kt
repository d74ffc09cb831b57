package com.ss.android.ugc.aweme.teen.host.settings

/**
 * One teen-mode monitor's server config: whether it runs, whether its black list may block, and its
 * black and white lists (entries matched as parts of a URL or class name).
 */
class TeenMonitorConfig(
    val isEnabled: Boolean = false,
    val isBlackListEnabled: Boolean = false,
    private val blackList: List<String>? = null,
    private val whiteList: List<String>? = null,
) {
    fun blackList(): List<String>? = blackList

    fun whiteList(): List<String>? = whiteList
}
