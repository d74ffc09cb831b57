/*
 * Routes Pitaya messages for one business by their client_action field. send_feature asks a
 * registered producer for features and returns them as the reply. use_strategy runs a decision
 * sent with the message. Any other action is posted straight to the registry's event bus as a
 * SmartClientActionEvent. Every other path replies with null, and exceptions are only logged.
 */
package com.ss.android.ugc.aweme.smartclient

import app.model.LiveSmartClientRegistry
import app.model.SmartClientActionEvent
import com.bytedance.android.live.feature.api.IFeatureService
import com.bytedance.android.live.strategy.api.IStrategyService
import com.bytedance.android.live.utility.ServiceManager
import com.bytedance.pitaya.api.PTYMessageHandler
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.base.common.ServiceCache
import com.ss.android.ugc.aweme.proxy.service.ILiveSDKService
import org.json.JSONObject

class CommunityPitayaMessageHandler(private val businessName: String) : PTYMessageHandler {
    private val TAG = "LiveSmartClientManager_CommunityPitayaMessageHandler_${businessName}"

    override fun onMessage(params: JSONObject): JSONObject? {
        try {
            // The opt getters give defaults instead of throwing on missing keys, so a message with
            // no client_action matches neither named action and is posted as a generic action.
            val clientAction = params.optString("client_action")
            val extra = params.optJSONObject("extra")
            val scene = params.optString("scene_name")
            when {
                clientAction == "send_feature" -> {
                    val featuresArray = params.optJSONArray("features")
                    val producer =
                        LiveSmartClientRegistry.producers.find { it.producerName().contains(scene) }
                    return producer?.getFeature(featuresArray)
                }
                clientAction == "use_strategy" -> {
                    val strategy = params.optJSONObject("strategy")
                    makeDecision(strategy, scene, extra)
                }
                else -> {
                    LiveSmartClientRegistry.eventBus.post(SmartClientActionEvent(scene, extra))
                }
            }
        } catch (e: Exception) {
            ALog.e(TAG, "onMessage: $e")
        }
        return null
    }

    // decision 1 posts the action directly; decision 2 posts it only when the scene's strategy factor is true
    private fun makeDecision(strategy: JSONObject?, scene: String, extra: JSONObject?) {
        if (strategy != null) {
            // A missing decision reads as 0 through optInt, and like any value other than 1 or 2
            // it does nothing.
            if (strategy.optInt("decision") == 1) {
                LiveSmartClientRegistry.eventBus.post(SmartClientActionEvent(scene, extra))
            } else if (strategy.optInt("decision") == 2) {
                val score = if (strategy != null) strategy.optInt("score") else 0
                // The score is put in as a monitor feature before the factor is read and removed
                // right after, so it exists only around that lookup; for example, scene "feed"
                // with score 7 adds feed_score = 7.
                ServiceCache.getService(ILiveSDKService::class.java, false)
                    .getService(IFeatureService::class.java)?.featureManager
                    ?.putMonitorFeature("${scene}_score", score)

                val strategyService = ServiceManager.getService(IStrategyService::class.java)
                // A missing strategy service or factor leaves vl null, and only a factor value of
                // exactly true posts the action.
                val vl = strategyService?.getFactor(scene, false)
                if (vl?.value == true) {
                    LiveSmartClientRegistry.eventBus.post(SmartClientActionEvent(scene, extra))
                }

                // This removal runs whether or not the action was posted.
                ServiceCache.getService(ILiveSDKService::class.java, false)
                    .getService(IFeatureService::class.java)?.featureManager
                    ?.removeFeature("${scene}_score")
            }
        }
    }
}
