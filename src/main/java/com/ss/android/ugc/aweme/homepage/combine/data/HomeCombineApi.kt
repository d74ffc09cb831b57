/*
 * Sends one combined homepage request: each entry's data becomes a field of a single JSON body
 * under its key, every entry's extra parameters are merged into the query next to the scene, and
 * the call is made through a Retrofit proxy of Api. The companion's postCombineData drives the
 * whole path and suspends until the response string arrives, while Api only declares the endpoint,
 * header, query and body.
 */
package com.ss.android.ugc.aweme.homepage.combine.data

import X.AppLogger
import X.NetworkContext
import X.RequestParamItem
import com.bytedance.ies.ugc.aweme.network.RetrofitFactory
import com.bytedance.mt.protector.impl.GsonProtectorUtils
import com.bytedance.retrofit2.http.Body
import com.bytedance.retrofit2.http.Header
import com.bytedance.retrofit2.http.POST
import com.bytedance.retrofit2.http.QueryMap
import com.google.gson.JsonObject
import com.ss.android.ugc.aweme.homepage.tab.util.GsonUtil
import com.ss.android.ugc.bytex.pthread.base.convergence.hook.ThreadMethodProxy
import com.ss.android.ugc.quota.BDNetworkTagManager
import kotlinx.coroutines.Deferred

class HomeCombineApi {
    companion object {
        const val DEFAULT_INT = 0
        private const val HOST = "api.example"

        @JvmStatic
        suspend fun postCombineData(
            scene: String,
            requestData: Map<String, RequestParamItem>,
            networkContext: NetworkContext
        ): String {
            // Entries whose data is null are skipped, so they add no body field; each non-null
            // value is converted to a Gson tree with GsonUtil.gson and added under its map key.
            JsonObject().apply {
                requestData.forEach { entry ->
                    entry.value.data?.let { data ->
                        add(entry.key, GsonProtectorUtils.toJsonTree(GsonUtil.gson, data))
                    }
                }
            }
                .let {
                    // "scene" is put first, so an extraParams map that also holds "scene"
                    // overwrites it, and for a key shared by two entries the later entry in
                    // iteration order wins because putAll replaces existing values.
                    val query = mutableMapOf("scene" to scene).apply {
                        requestData.forEach { entry ->
                            entry.value.extraParams?.let { this.putAll(it) }
                        }
                    }
                    AppLogger.i(
                        "HomeCombineApi",
                        "postHomeCombineData in ${ThreadMethodProxy.currentThread().name}"
                    )
                    // A new builder and Api proxy are created on every call; the tag pair's second
                    // value is asserted with !!, so a null there throws NullPointerException
                    // before anything is sent, and start() launches the Deferred before await()
                    // suspends for its result.
                    return RetrofitFactory
                        .getInstance(false)
                        .createBuilder(
                            "https://${HOST}"
                        )
                        .build()
                        .create(Api::class.java)
                        .postHomeCombineData(
                            BDNetworkTagManager.getInstance().buildBDNetworkTag(networkContext)
                                .second!!,
                            query,
                            it
                        )
                        .apply { start() }
                        .await()
                }
        }
    }

    /**
     * The header carries the network tag, the query map becomes URL parameters and the JSON object
     * is the POST body; the response is returned as a raw string.
     */
    interface Api {
        @POST("/aweme/homepage/combine/")
        fun postHomeCombineData(
            @Header("x-tt-request-tag") tag: String,
            @QueryMap query: Map<String, String>,
            @Body body: JsonObject
        ): Deferred<String>
    }

}
