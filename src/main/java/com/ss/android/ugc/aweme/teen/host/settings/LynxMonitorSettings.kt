package com.ss.android.ugc.aweme.teen.host.settings

import com.bytedance.ies.abmock.SettingsManager
import com.bytedance.ies.abmock.annotations.Group

/** Server config of teen mode's Lynx page monitor; its default group (off, no lists) while none is served. */
object LynxMonitorSettings {
    @Group(isDefault = true)
    @JvmField
    val DEFAULT: TeenMonitorConfig = TeenMonitorConfig()

    @JvmStatic
    fun get(): TeenMonitorConfig = SettingsManager.getInstance().getValueSafely<TeenMonitorConfig>(LynxMonitorSettings::class.java) ?: DEFAULT
}
