/*
 * Chooses how bridge calls are scheduled from the remote config value "bridge_async_execute", and
 * swaps the active strategy when that value changes. The init block registers a
 * StrategyConfigListener and then loads the config once. updateStrategy runs under the object's
 * lock: it compares the raw JSON with the cached copy, parses it into StrategySettings with Gson,
 * and rebuilds the strategy only when executeStrategy differs.
 */
package com.bytedance.ug.sdk.luckycat.impl.xbridge

import X.ConfigHolder
import X.DefaultScheduleStrategy
import X.ExecutorStrategy
import X.LuckyLogger
import X.ScheduleStrategy
import X.StrategyConfigListener
import X.ThreadStrategy
import X.ViewUtils2
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

object BridgeScheduleStrategy {

    var currentSettings: StrategySettings? = null

    var cachedJson: JSONObject? = null

    var strategy: ScheduleStrategy = DefaultScheduleStrategy()

    val defaultStrategy = DefaultScheduleStrategy()

    init {
        ConfigHolder.instance.addListener(StrategyConfigListener())
        updateStrategy()
    }

    fun updateStrategy() {
        val json = ConfigHolder.instance.getValue("bridge_async_execute") as? JSONObject
        synchronized(this) {
            // Returning early when the value equals the cached one keeps repeated notifications
            // from reparsing the config and rebuilding the strategy.
            if (cachedJson == json) {
                return
            }
            cachedJson = json
            val oldSettings = currentSettings
            // If parsing fails, the previous settings are kept instead of being cleared.
            val newSettings = runCatching {
                Gson().fromJson(ViewUtils2.toJsonString(json), StrategySettings::class.java)
            }.let {
                if (it.isFailure) {
                    oldSettings
                } else {
                    it.getOrNull()
                }
            }

            currentSettings = newSettings
            // Both sides are nullable Ints. Going from no settings to executeStrategy 0 compares
            // null with 0, so that still counts as a change and triggers a rebuild.
            if (newSettings?.executeStrategy == oldSettings?.executeStrategy) {
                return
            }
            // The old strategy is destroyed before the new one is prepared, so the two are never
            // live together.
            strategy.destroy()
            // A value of 1 wraps the shared defaultStrategy in ThreadStrategy, and 2 builds an
            // ExecutorStrategy. Any other value, or null settings, falls back to a fresh
            // DefaultScheduleStrategy.
            val newStrategy = when (newSettings?.executeStrategy) {
                1 -> ThreadStrategy(defaultStrategy)
                2 -> ExecutorStrategy()
                else -> DefaultScheduleStrategy()
            }
            newStrategy.prepare()
            strategy = newStrategy
            LuckyLogger.log(4, "BridgeThreadStrategy", "strategy = $json")
        }
    }

    class StrategySettings {
        @SerializedName("bridge_execute_strategy")
        var executeStrategy: Int = 0

        @SerializedName("bridge_async_execute_list")
        var asyncExecuteList: List<String> = emptyList()
    }
}
