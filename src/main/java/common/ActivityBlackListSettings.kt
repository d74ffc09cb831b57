package common

import com.bytedance.ies.abmock.SettingsManager
import com.bytedance.ies.abmock.annotations.Group

/**
 * Server config of the activities (by simple class name) whose pop-up windows teen mode closes; its
 * default group (no list) while none is served.
 */
object ActivityBlackListSettings {
    class Config(private val activityList: List<String>? = null) {
        fun activityList(): List<String>? = activityList
    }

    @Group(isDefault = true)
    @JvmField
    val DEFAULT: Config = Config()

    @JvmStatic
    fun get(): Config = SettingsManager.getInstance().getValueSafely<Config>(ActivityBlackListSettings::class.java) ?: DEFAULT
}
