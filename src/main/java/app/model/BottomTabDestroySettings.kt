/*
 * Registers the bottom-tab destroy experiment under its AB key, with named groups of
 * BottomTabFragmentCleanStrategy values. getSettings hands out the value from SettingsManager,
 * fetched once and then reused.
 */
package app.model

import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group

@ABKey(value = "hp_bottom_tab_fragment_destroy")
object BottomTabDestroySettings  {

    /**
     * Every field takes its default, so enable is 0 and isEnabled is false.
     */
    @Group(isDefault = true, value = "线上对照不开启")
    @JvmField
    val DEFAULT : BottomTabFragmentCleanStrategy = BottomTabFragmentCleanStrategy()

    /**
     * Turns on only the tab-change rule: keep 2 tabs, sleep 0. Every other strategy is null and so
     * never closes the gate.
     */
    @Group(value = "本地测试通用配置")
    @JvmField
    val DEBUG_TEST : BottomTabFragmentCleanStrategy = BottomTabFragmentCleanStrategy(
        enable = 1,
        tabChangeStrategyList = listOf(
            TabCleanStrategy(
                keepTabCount = 2,
                sleepTimeSecond = 0,
            )),
    )
    /**
     * The lookup runs on first access and is cached afterwards, so later changes to the settings
     * are not seen. The value may be null.
     */
    private val settingsLazy by lazy { SettingsManager.getSettingsValue(this::class.java) }
    fun getSettings(): BottomTabFragmentCleanStrategy? { return settingsLazy }

}
