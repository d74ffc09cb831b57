/*
 * Decides whether a PzComponent may be shown by rejecting it when its scene matches any configured
 * scope, while components without a scene are always allowed. loadConfig parses the location
 * params at most once: it turns the params map back into JSON and lets Gson read the scope list
 * from it.
 */
package com.ss.android.ugc.aweme.pizza_impl.strategy.common

import X.PizzaComponent
import X.PizzaLocation
import X.PizzaLogHolder
import X.PizzaScope
import X.PizzaScopeMatcher
import X.PizzaStrategy

import android.text.TextUtils

import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.aweme.pizza_impl.component.PzComponent
import com.ss.android.ugc.aweme.utils.GsonUtil

internal class PzBlackListStrategy : PizzaStrategy {

    private data class BlackListData(
            @SerializedName("white_scopes") val whiteScopes: List<PizzaScope>? = null
    )

    private var blackListData: BlackListData? = null

    override fun isRepeatable(): Boolean {
        return false
    }

    override fun loadConfig(location: PizzaLocation) {
        if (blackListData == null) {
            val params = location.params()
            // Null or empty params leave blackListData null, so a later loadConfig call can still
            // load data.
            if (params.isNullOrEmpty()) {
                return
            }
            try {
                val json = GsonUtil.getGson().toJson(location.params() ?: return)
                if (!TextUtils.isEmpty(json)) {
                    blackListData = GsonUtil.fromJson(json,
                            BlackListData::class.java)
                }
            } catch (e: Throwable) {
                // A parse failure is logged and leaves blackListData null, so the next loadConfig
                // call tries again.
                PizzaLogHolder.logger.error(
                        TAG,
                        "process data error. ${e.message}",
                        e
                )
            }
        }
    }

    override fun isAllowed(component: PizzaComponent): Boolean {
        // Any PizzaComponent that is not a PzComponent makes this cast throw ClassCastException.
        component as PzComponent
        val scene = component.scene ?: return true
        // When there is no parsed data or no scope list, no scope can match, so the component is
        // allowed.
        blackListData?.whiteScopes?.forEach {
            if (PizzaScopeMatcher.matches(component, scene, it)) return false
        }
        return true
    }

    companion object {
        private const val TAG = "PzBlackListStrategy"
    }

}
