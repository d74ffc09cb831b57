package com.ss.android.ugc.aweme.teen.host.settings

import com.bytedance.ies.abmock.SettingsManager
import com.bytedance.ies.abmock.annotations.Group

/** Server config of teen mode's pop-up window monitor; its default group (off, no lists) while none is served. */
object PopupWindowMonitorSettings {
    @Group(isDefault = true)
    @JvmField
    val DEFAULT: TeenMonitorConfig = TeenMonitorConfig()

    @JvmStatic
    fun get(): TeenMonitorConfig = SettingsManager.getInstance().getValueSafely<TeenMonitorConfig>(PopupWindowMonitorSettings::class.java) ?: DEFAULT
}
