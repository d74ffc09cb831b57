/*
 * Holds the Gson-mapped rules for cleaning up bottom-tab fragments. Tab-change, leave-time and
 * low-interactive rules are lists, while the ANR and low-memory rules are single objects.
 * isEnabled is one gate over all of them: enable must be 1 and no present element may be inactive.
 * The active* and are*Valid properties, plus the two getters, only return data once that gate is
 * open.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class BottomTabFragmentCleanStrategy(
    @SerializedName("enable")
    var enable: Int? = 0,

    @SerializedName("tab_change_strategy_list")
    val tabChangeStrategyList: List<TabCleanStrategy>? = null,

    @SerializedName("time_limit_strategy_list")
    val tabLeaveTimeStrategyList: List<TabCleanStrategy>? = null,

    @SerializedName("anr_strategy")
    val anrStrategy: AnrCleanStrategy? = null,

    @SerializedName("low_memory_strategy")
    val lowMemoryStrategy: LowMemoryCleanStrategy? = null,

    @SerializedName("low_interactive_strategy")
    val lowInteractiveStrategy: List<TabCleanStrategy>? = null,

    @SerializedName("black_tab_list")
    val blackTabList: List<String>? = null,
){
/**
 * A null list passes the validity check, since null != false is true, but takeIf still returns
 * null. An empty list passes as well and comes back empty.
 */
val activeTabChangeStrategyList: List<TabCleanStrategy>?
    get() = tabChangeStrategyList.takeIf { areTabChangeStrategiesValid }

    val activeTabLeaveTimeStrategyList: List<TabCleanStrategy>?
        get() = tabLeaveTimeStrategyList.takeIf { areTabLeaveTimeStrategiesValid }

    /**
     * Every element must be active, yet only the first is returned. An empty list yields null
     * through firstOrNull.
     */
    val activeLowInteractiveStrategy: TabCleanStrategy?
        get() = lowInteractiveStrategy
            ?.takeIf { areLowInteractiveStrategiesValid }
            ?.firstOrNull()

    /**
     * Example: enable = 1 with tabChangeStrategyList holding one active and one inactive item
     * gives false, and every other strategy then reports off too.
     */
    val isEnabled: Boolean
        get() {
            if (anrStrategy?.isActive() == false) return false
            if (lowMemoryStrategy?.isActive() == false) return false
            // any on an empty list is false, so an empty list never disables the config.
            if (tabChangeStrategyList?.any { it.isActive().not() } == true) return false
            if (tabLeaveTimeStrategyList?.any { it.isActive().not() } == true) return false
            if (lowInteractiveStrategy?.any { it.isActive().not() } == true) return false

            return enable == 1
        }

    //逻辑中，|或需要非空前置判断
    val isAnrStrategyActive: Boolean
        get() = isEnabled && anrStrategy?.isActive() == true

    //逻辑中，|或需要非空前置判断
    val isLowMemoryActive: Boolean
        get() = isEnabled && lowMemoryStrategy?.isActive() == true

    //逻辑中，|或需要非空前置判断
    val areLowInteractiveStrategiesValid: Boolean
        get() = isEnabled && lowInteractiveStrategy?.all { it.isActive() } != false

    //逻辑中，|或需要非空前置判断
    val areTabChangeStrategiesValid: Boolean
        get() = isEnabled && tabChangeStrategyList?.all { it.isActive() } != false

    //逻辑中，|或需要非空前置判断
    val areTabLeaveTimeStrategiesValid: Boolean
        get() = isEnabled && tabLeaveTimeStrategyList?.all { it.isActive() } != false

    /**
     * The result is null when the gate is closed or anrStrategy is absent. Otherwise tabIndex goes
     * unchanged to the ANR strategy.
     */
    fun getAnrTabStrategy(tabIndex: Int): TabCleanStrategy? {
        if(isAnrStrategyActive.not()) return null

        return anrStrategy?.getStrategy(tabIndex)
    }

    /**
     * The memory figures are forwarded as-is, and the low-memory strategy picks the result.
     */
    fun getLowMemoryTabStrategy(availMem: Long, totalMem: Long): TabCleanStrategy? {
        if(isLowMemoryActive.not()) return null
        return lowMemoryStrategy?.getStrategy(availMem, totalMem)
    }
}
