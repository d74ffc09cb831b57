/*
 * GroupOnFullLinkMobSetting holds the settings entry under the key
 * nearby_c2_full_link_mob_setting. Its single flag, postOpt, picks which draw-monitor task
 * C2FeedDrawMonitorHelper posts. defaultConfig is marked as the default group, and configLazy
 * builds the live Config once, on first access.
 */
package com.bytedance.locallife.aweme.groupon.bizmodule.feed.monitor

import X.GroupOnConfigFactory

import com.bytedance.ies.abmock.annotations.Group
import com.bytedance.ies.abmock.settings.SettingsKey
import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe

import java.util.Objects

@SettingsKey("nearby_c2_full_link_mob_setting")
object GroupOnFullLinkMobSetting {
    @Group(isDefault = true)
    @JvmField
    val defaultConfig: Config = Config(true)

    @JvmField
    val configLazy: Lazy<Config> = lazy(GroupOnConfigFactory<Config>())

    class Config(
        @SerializedName("post_opt") val postOpt: Boolean = true,
    ) {
        // equals, hashCode and toString all derive from this one array, which keeps them
        // consistent. A new field must be added here to take part in them.
        fun fieldValues(): Array<Any?> = arrayOf(postOpt)

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Config) {
                return false
            }
            return CheckNpe.checkEqual(other.fieldValues(), fieldValues())
        }

        override fun hashCode(): Int = Objects.hash(*fieldValues())

        override fun toString(): String =
            CheckNpe.toStringFormat("GroupOnFullLinkMobSetting\$Config:%s", fieldValues())
    }
}
