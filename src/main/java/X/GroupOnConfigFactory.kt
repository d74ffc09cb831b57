package X

import com.bytedance.ies.abmock.SettingsManager
import com.bytedance.ies.abmock.settings.SettingsKey
import com.bytedance.locallife.aweme.groupon.bizmodule.feed.monitor.GroupOnFullLinkMobSetting

/**
 * Reads the group-on full-link monitor setting under GroupOnFullLinkMobSetting's settings key;
 * without a served value its default config applies.
 */
class GroupOnConfigFactory<T> : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = SettingsManager.getInstance().getValueSafely(
        GroupOnFullLinkMobSetting::class.java.getAnnotation(SettingsKey::class.java).value,
        GroupOnFullLinkMobSetting.Config::class.java, GroupOnFullLinkMobSetting.defaultConfig
    ) as T
}
