package X

import com.bytedance.ies.abmock.ABManager

/**
 * Whether the IM and call settings page is on, read once from the experiment settings (on unless
 * a setting turns it off).
 */
object ImSettingSwitch {
    @JvmField
    val enabledLazy: Lazy<Boolean> = lazy {
        ABManager.getInstance().getBooleanValue(true, "im_setting_page_enable", 31744, true)
    }
}
