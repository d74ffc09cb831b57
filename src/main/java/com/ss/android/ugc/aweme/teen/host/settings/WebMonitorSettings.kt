package com.ss.android.ugc.aweme.teen.host.settings

import com.bytedance.ies.abmock.SettingsManager
import com.bytedance.ies.abmock.annotations.Group

/** Server config of teen mode's web page monitor (the pages a minor opens in a WebView); its default group (off, no lists) while none is served. */
object WebMonitorSettings {
    @Group(isDefault = true)
    @JvmField
    val DEFAULT: TeenMonitorConfig = TeenMonitorConfig()

    @JvmStatic
    fun get(): TeenMonitorConfig = SettingsManager.getInstance().getValueSafely<TeenMonitorConfig>(WebMonitorSettings::class.java) ?: DEFAULT
}
