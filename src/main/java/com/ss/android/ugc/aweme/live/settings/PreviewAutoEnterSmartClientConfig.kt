package com.ss.android.ugc.aweme.live.settings

import com.bytedance.ies.abmock.SettingsManager
import com.bytedance.ies.abmock.annotations.Group

/**
 * The live preview's auto-enter smart-client switch, a server setting: [enable] reads the served
 * value, which is the default group (off) while no settings are served.
 */
object PreviewAutoEnterSmartClientConfig {
    @Group(isDefault = true)
    @JvmField
    val DEFAULT: Boolean = false

    @JvmStatic
    val enable: Boolean
        get() = SettingsManager.getInstance().getValueSafely<Boolean>(PreviewAutoEnterSmartClientConfig::class.java) ?: false
}
