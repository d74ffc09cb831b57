/*
 * Registers the top-tab destroy experiment under its AB key, with groups of
 * TopTabFragmentCleanStrategy values. getSettings returns the value from SettingsManager, resolved
 * once and then cached.
 */
package app.model

import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group

@ABKey(value = "hp_top_tab_fragment_destroy")
object TopTabDestroySettings  {

    /**
     * All fields use their defaults, so enable 0 keeps every strategy off.
     */
    @Group(isDefault = true, value = "线上对照不开启")
    @JvmField
    val DEFAULT : TopTabFragmentCleanStrategy = TopTabFragmentCleanStrategy()

    @Group(value = "本地测试通用配置")
    @JvmField
    val DEBUG_TEST : TopTabFragmentCleanStrategy = TopTabFragmentCleanStrategy(
        enable = 1,
        tabChangeStrategy = TabCleanStrategy(
            keepTabCount = 2,
            0,
            sleepTimeSecond = 0,
        ),
        blackTabList = listOf("homepage_hot", "homepage_hot_container"),
    )
    /**
     * Resolved once on first use and reused afterwards; the value can be null.
     */
    private val settingsLazy by lazy { SettingsManager.getSettingsValue(this::class.java) }
    fun getSettings(): TopTabFragmentCleanStrategy? { return settingsLazy }
}
