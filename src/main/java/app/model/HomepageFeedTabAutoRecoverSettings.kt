/*
 * Registers the feed-tab auto-recover setting and turns it into a single boolean through
 * isEnabled, reading SettingsManager once.
 */
package app.model

import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group

@ABKey(value = "homepage_feed_tab_auto_recover")
object HomepageFeedTabAutoRecoverSettings  {

    @Group(isDefault = true, value = "配置")
    @JvmField
    val DEFAULT_CONFIG : FeedTabAutoRecoverConfig = FeedTabAutoRecoverConfig()

    private val settingsLazy by lazy { SettingsManager.getSettingsValue(this::class.java) }
    /**
     * A null settings value or a null or false enabled field both give false.
     */
    fun isEnabled(): Boolean { return settingsLazy?.enabled == true }
}
