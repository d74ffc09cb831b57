/*
 * Registers the fragment-recycle experiment under its AB key, with an off group and a local-test
 * group of FragmentRecycleConfig values. getSettings returns the SettingsManager value, loaded
 * once and cached.
 */
package app.model

import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group

@ABKey(value = "hp_fragment_recycle_pitaya")
object FragmentRecyclePitayaSettings  {

    /**
     * Recycling is disabled and no tabs are blacklisted.
     */
    @Group(isDefault = true, value = "线上对照不开启")
    @JvmField
    val DEFAULT : FragmentRecycleConfig = FragmentRecycleConfig(
        isFragmentRecycleEnable = false,
        fragmentRecycleBlackTabList = null,
    )

    /**
     * Recycling is on, with four home tabs excluded through the blacklist.
     */
    @Group(value = "本地测试通用配置")
    @JvmField
    val DEBUG_TEST : FragmentRecycleConfig = FragmentRecycleConfig(
        isFragmentRecycleEnable = true,
        fragmentRecycleBlackTabList = listOf("homepage_hot", "homepage_hot_container", "homepage_square", "homepage_home"),
    )
    /**
     * The lookup happens once on first access and the result may be null.
     */
    private val settingsLazy by lazy { SettingsManager.getSettingsValue(this::class.java) }
    fun getSettings(): FragmentRecycleConfig? { return settingsLazy }
}
