/*
 * Limits how often a component may be shown within a recent time window. loadConfig reads
 * time_limit, show_limit and the avoid_scopes groups from the location params. checkVisible then
 * queries stored show records for the component id and group key, starting from the current time
 * minus time_limit. It drops records that match scopes from any avoid group that applies to the
 * current scene. Showing is allowed only while the remaining count stays below show_limit.
 */
package com.ss.android.ugc.aweme.pizza_impl.strategy.common

import X.PizzaBaseStrategy
import X.PizzaComponent
import X.PizzaHomeConfig
import X.PizzaLimitStrategy
import X.PizzaLocation
import X.PizzaLogHolder
import X.PizzaRecordFilter
import X.PizzaScope
import X.PizzaScopeMatcher
import X.PizzaTimeUtil

import android.text.TextUtils

import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.aweme.pizza_impl.component.PzComponent
import com.ss.android.ugc.aweme.utils.GsonUtil

/**
 * 时间段内展现次数限制器
 * */
internal class PzComponentGroupPeriodShowLimit : PizzaBaseStrategy(), PizzaLimitStrategy {

    private data class AvoidScopes(
            // scopesList 展现次数统计时需要排除的列表
            @SerializedName("avoid_scopes") val scopesList: List<List<PizzaScope>?>? = null
    )

    private var avoidScopes: AvoidScopes? = null
    private var timeLimit = 0
    private var showLimit = 1

    override fun isRepeatable(): Boolean = true

    override fun loadConfig(location: PizzaLocation) {
        super.loadConfig(location)

        // Numbers are read as Double. A missing or non-number value falls back to the default, and
        // toInt truncates, so 2.9 becomes 2.
        timeLimit = (location.params()?.get("time_limit") as? Double ?: 0.0).toInt()
        showLimit = (location.params()?.get("show_limit") as? Double ?: 1.0).toInt()

        try {
            // The params are turned back into JSON so Gson can bind avoid_scopes. Null params
            // return early, which keeps the earlier avoidScopes but not the earlier limits, since
            // those were already reset above.
            val json = GsonUtil.getGson().toJson(location.params() ?: return)
            if (!TextUtils.isEmpty(json)) {
                avoidScopes = GsonUtil.fromJson(json, AvoidScopes::class.java)
            }
        } catch (e: Throwable) {
            PizzaLogHolder.logger.error(
                    TAG,
                    "process avoid groups error. ${e.message}",
                    e
            )
        }
    }

    override fun checkVisible(homeConfig: PizzaHomeConfig, component: PizzaComponent): Boolean {
        PizzaLogHolder.logger.info(
                TAG,
                "verify, timeLimit:$timeLimit, showLimit:$showLimit, id:${component.id()}, type:${component.type()}"
        )
        // A zero or negative value for either limit means no restriction.
        if (timeLimit <= 0 || showLimit <= 0) return true
        val earliestTime = PizzaTimeUtil.currentTime(false) - timeLimit

        // 统计时，需要根据上下文，排除相关的pzComponent
        val avoidScopes = run {
            // A whole scope group applies as soon as any one of its scopes matches this component
            // and scene. Its scopes are then collected into the list used to drop records.
            // Components that are not PzComponent, or that have no scene, drop nothing.
            if (component !is PzComponent) return@run emptyList()
            val scene = component.scene ?: return@run emptyList()
            val includeScopes = mutableListOf<PizzaScope>()
            avoidScopes?.scopesList?.forEach { scopes ->
                val isMatch = scopes?.firstOrNull { scope ->
                    PizzaScopeMatcher.matches(component, scene, scope)
                } != null
                if (isMatch) {
                    PizzaLogHolder.logger.info(TAG, "exclude scopes: $scopes")
                    includeScopes.addAll(scopes ?: emptyList())
                } else {
                    PizzaLogHolder.logger.info(TAG, "include scopes: $scopes")
                }
            }
            includeScopes
        }

        // Passing a null type means records of every type count. A missing group key is passed as
        // an empty string.
        val records = queryRecords(
                type = null,
                id = component.id(),
                groupKey = component.groupKey() ?: "",
                showTsBegin = earliestTime,
        )
        PizzaLogHolder.logger.info(TAG, "records size: ${records.size}")
        val includeRecords = records.filter {
            if (PizzaRecordFilter.matches(it, avoidScopes)) {
                PizzaLogHolder.logger.info(TAG, "exclude record: $it")
                false
            } else {
                PizzaLogHolder.logger.info(TAG, "include record: $it")
                true
            }
        }
        val showCount = includeRecords.size
        // For example, with showLimit 2, one remaining record gives 1 < 2, so the component is
        // visible, while two records block it.
        val result = showCount < showLimit
        PizzaLogHolder.logger.info(TAG, "showCount:$showCount, result:$result")
        return result
    }

    companion object {
        private const val TAG = "PzComponentGroupPeriodShowLimit"
    }
}
