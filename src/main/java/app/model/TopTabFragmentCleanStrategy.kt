/*
 * Holds the Gson-mapped rules for cleaning up top-tab fragments: a master enable flag, five
 * optional sub-strategies and a tab blacklist. isEnabled is the gate for everything else. Every
 * active* property and both getters check it first, so a single inactive sub-strategy switches off
 * the rest as well. Callers read the active views, or ask for a per-tab or per-memory strategy,
 * and get null whenever the gate or that strategy is off.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class TopTabFragmentCleanStrategy(
    @SerializedName("enable")
    var enable: Int? = 0,

    @SerializedName("anr_strategy")
    val anrStrategy: AnrCleanStrategy? = null,

    @SerializedName("low_memory_strategy")
    val lowMemoryStrategy: LowMemoryCleanStrategy? = null,

    @SerializedName("tab_change_strategy")
    val tabChangeStrategy: TabCleanStrategy? = null,

    @SerializedName("time_limit_strategy")
    val timeLimitStrategy: TabCleanStrategy? = null,

    @SerializedName("low_interactive_strategy")
    val lowInteractiveStrategy: TabCleanStrategy? = null,

    @SerializedName("black_tab_list")
    val blackTabList: List<String>? = null,
) {

    val isEnabled: Boolean
        get() {
            // A null sub-strategy is skipped, because null == false is false, but a present
            // inactive one disables the whole config. Example: enable = 1, anrStrategy inactive
            // and tabChangeStrategy active gives false, so activeTabChangeStrategy is null as
            // well.
            if (anrStrategy?.isActive() == false) return false
            if (lowMemoryStrategy?.isActive() == false) return false
            if (tabChangeStrategy?.isActive() == false) return false
            if (timeLimitStrategy?.isActive() == false) return false
            if (lowInteractiveStrategy?.isActive() == false) return false
            // A null or 0 enable gives false, and only exactly 1 turns the config on.
            return enable == 1
        }

    /**
     * True if at least one strategy is present, active and behind the gate. blackTabList plays no
     * part here.
     */
    val isAnyStrategyActive: Boolean
            //逻辑中/或条件由非空前置判断
            get() = isAnrStrategyActive
                    || isLowMemoryActive
                    || (isEnabled && tabChangeStrategy?.isActive() == true)
                    || (isEnabled && timeLimitStrategy?.isActive() == true)
                    || isLowInteractiveActive

    val isAnrStrategyActive: Boolean
        //逻辑中，/与非需要非空前置判断
        get() = isEnabled && anrStrategy?.isActive() == true

    val isLowInteractiveActive: Boolean
        //逻辑中，/与非需要非空前置判断
        get() = isEnabled && lowInteractiveStrategy?.isActive() == true

    val isLowMemoryActive: Boolean
        //逻辑中，/与非需要非空前置判断
        get() = isEnabled && lowMemoryStrategy?.isActive() == true

    /**
     * takeIf returns the strategy object itself when the condition holds and null otherwise, so
     * callers can use a non-null result directly.
     */
    val activeTabChangeStrategy: TabCleanStrategy?
        //逻辑中，/与非需要非空前置判断
        get() = tabChangeStrategy
            .takeIf { isEnabled && tabChangeStrategy?.isActive() == true }

    //逻辑中，/与非需要非空前置判断
    val activeTimeLimitStrategy: TabCleanStrategy?
        get() = timeLimitStrategy
            .takeIf { isEnabled && timeLimitStrategy?.isActive() == true }

    //逻辑中，/与非需要非空前置判断
    val activeLowInteractiveStrategy: TabCleanStrategy?
        get() = lowInteractiveStrategy
            .takeIf { isLowInteractiveActive }

    /**
     * tabIndex is passed unchanged to the ANR strategy. The result is null when the gate is closed
     * or anrStrategy is absent.
     */
    fun getAnrTabStrategy(tabIndex: Int): TabCleanStrategy? {
        if(isAnrStrategyActive.not()) return null
        return anrStrategy?.getStrategy(tabIndex)
    }

    /**
     * Both memory figures are passed straight to LowMemoryCleanStrategy.getStrategy, so it alone
     * decides the threshold.
     */
    fun getLowMemoryTabStrategy(availMem: Long, totalMem: Long): TabCleanStrategy? {
        if(isLowMemoryActive.not()) return null
        return lowMemoryStrategy?.getStrategy(availMem, totalMem)
    }
}
