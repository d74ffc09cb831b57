package shared

import com.bytedance.ies.abmock.SettingsManager
import com.google.gson.annotations.SerializedName

/**
 * The server's login guide settings ("login_guide_settings"): whether the login guides are on, and
 * how many days after install the login pop-up waits. Without the setting the guides are on and
 * the pop-up waits one day.
 */
class LoginGuideSettings(
    @SerializedName("enabled") @JvmField val enabled: Boolean = true,
    @SerializedName("days_after_install") @JvmField val daysAfterInstall: Int = 1,
) {
    companion object {
        @JvmStatic
        fun getInstance(): LoginGuideSettings =
            SettingsManager.getInstance().getValueSafely("login_guide_settings", LoginGuideSettings::class.java, LoginGuideSettings())
                ?: LoginGuideSettings()

        @JvmStatic
        fun isEnabled(): Boolean = getInstance().enabled
    }
}
