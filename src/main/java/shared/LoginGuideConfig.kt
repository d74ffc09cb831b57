package shared

import com.bytedance.ies.abmock.SettingsManager

/**
 * The login guide experiment's group ("login_guide_pop_group"): 755 shows the login pop-up to every
 * user without its checks; 0, the default, keeps them.
 */
object LoginGuideConfig {
    @JvmStatic
    val value: Int
        get() = SettingsManager.getInstance().getIntValue("login_guide_pop_group", 0)
}
