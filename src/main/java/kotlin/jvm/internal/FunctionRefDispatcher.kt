/*
 * Routes three two-argument callbacks through one Function2 so that one class can be passed around
 * as a function reference. The first hands performance data to a web delegate; the other two count
 * how well scenes and URLs were predicted. The kind field chooses the branch in invoke, and each
 * branch casts the stored receiver and both arguments to the types it needs. The scene and URL
 * branches walk a map of scene configs and keep per-scene counters in a concurrent map held by the
 * receiver. The URL branch also reports hits and predicted URLs, and keeps the latest predictions
 * for the next call.
 */
package kotlin.jvm.internal

import X.HitType
import X.HitUrlRegistry
import X.PerfData2
import X.PredictLogger
import X.SceneConfig
import X.SceneEvaluator
import X.SceneType
import X.SceneUsageStats
import X.UrlHitReporter
import X.UrlPredictEvent
import X.UrlPredictor
import X.UrlUsageStats

import Y.PerfDataCallable

import bolts.Task

import com.bytedance.ies.bullet.base.utils.logger.HybridLogger
import com.bytedance.ies.bullet.kit.web.impl.DefaultWebKitDelegate
import com.bytedance.ies.bullet.service.base.IMonitorReportService
import com.bytedance.ies.bullet.service.base.ReportInfo
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter
import com.bytedance.ies.bullet.service.base.shouldReportUrlPredict

import java.util.concurrent.ConcurrentHashMap

import org.json.JSONObject

/**
 * The constructors set receiver and kind separately, so the two must agree: kind 0 needs a
 * DefaultWebKitDelegate, 1 a SceneEvaluator and 2 a UrlPredictor, or the cast in the branch throws
 * ClassCastException.
 */
class FunctionRefDispatcher private constructor(
    receiver: Any,
    klass: Class<Any>,
    name: String,
    sig: String,
    flags: Int,
    @JvmField val kind: Int
) : FunctionReferenceImpl(2, receiver, klass, name, sig, flags), Function2<Any?, Any?, Any?> {

    // Reference to DefaultWebKitDelegate.onPerfDataReady
    constructor(receiver: Any, kind: Int) : this(
        receiver,
        DefaultWebKitDelegate::class.java as Class<Any>,
        "onPerfDataReady",
        "onPerfDataReady(Ljava/lang/String;Lcom/bytedance/ies/bullet/core/kit/bridge/BridgePerfData;)V",
        0,
        kind
    )

    // Reference to UrlPredictor.evaluate
    constructor(receiver: UrlPredictor, kind: Int) : this(
        receiver,
        UrlPredictor::class.java as Class<Any>,
        "evaluate",
        "evaluate(Ljava/lang/String;Ljava/util/Map;)V",
        0,
        kind
    )

    // Reference to SceneEvaluator.evaluate
    constructor(receiver: SceneEvaluator, kind: Int) : this(
        receiver,
        SceneEvaluator::class.java as Class<Any>,
        "evaluate",
        "evaluate(ZLjava/util/Map;)V",
        0,
        kind
    )

    /**
     * An unknown kind returns null; every known branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> onPerfDataReady(p1, p2)
            1 -> evaluateScenes(p1, p2)
            2 -> evaluateUrls(p1, p2)
            else -> null
        }
    }

    private fun onPerfDataReady(url: Any?, perfData: Any?): Any {
        val u = url as String
        val pd = perfData as PerfData2
        val r = this.receiver as DefaultWebKitDelegate
        // The work moves off the calling thread, and this method returns without waiting for the
        // callable.
        Task.callInBackground(PerfDataCallable(r, pd, u, 0))
        return Unit
    }

    private fun evaluateScenes(hit: Any?, rules: Any?): Any {
        val h = hit as Boolean
        @Suppress("UNCHECKED_CAST")
        val ruleMap = rules as Map<Any?, SceneConfig>
        val r = this.receiver as SceneEvaluator

        // Only SceneRepeat entries are counted; other types are skipped without creating a stats
        // entry.
        ruleMap.forEach { (sceneId, config) ->
            if (config.type == SceneType.SceneRepeat) {
                val items = config.items
                // Non-Boolean item values are dropped, so childHits can be shorter than items, or
                // empty.
                val childHits = ArrayList<Boolean>()
                for (i in items) {
                    val v = i.value
                    if (v is Boolean) childHits.add(v)
                }

                // Get or atomically create the stats entry for this scene
                @Suppress("UNCHECKED_CAST")
                val statsMap = r.sceneStats as ConcurrentHashMap<Any?, SceneUsageStats>
                // A plain read comes first, then putIfAbsent; if another thread inserted in
                // between, its entry wins and ours is discarded, so every caller updates the same
                // object.
                var entry = statsMap[sceneId]
                if (entry == null) {
                    entry = SceneUsageStats(0)
                    val existing = statsMap.putIfAbsent(sceneId, entry)
                    if (existing != null) entry = existing
                }
                val stats: SceneUsageStats = entry
                // Example: with h=true and childHits=[false,true], total and hits rise by one,
                // firstHits does not, and because childHits contains true, trueMatches and matches
                // each rise by one.
                stats.total++
                if (h) stats.hits++

                if (childHits.isNotEmpty()) {
                    if (childHits.first()) stats.firstHits++
                    if (childHits.contains(h)) {
                        if (h) stats.trueMatches++ else stats.falseMatches++
                        stats.matches++
                    }
                }
            }
        }
        return Unit
    }

    private fun evaluateUrls(url: Any?, rules: Any?): Any {
        val u = url as String
        @Suppress("UNCHECKED_CAST")
        val ruleMap = rules as Map<String, SceneConfig>
        val r = this.receiver as UrlPredictor

        ruleMap.forEach { (sceneId, config) ->
            if (config.type == SceneType.SceneId) {
                val items = config.items
                val childPredicts = ArrayList<String>()
                for (i in items) {
                    val v = i.value
                    if (v is String) childPredicts.add(v)
                }

                // Get or atomically create the stats entry for this scene
                @Suppress("UNCHECKED_CAST")
                val statsMap = r.usageStats as ConcurrentHashMap<String, UrlUsageStats>
                var entry = statsMap[sceneId]
                if (entry == null) {
                    entry = UrlUsageStats(0)
                    val existing = statsMap.putIfAbsent(sceneId, entry)
                    if (existing != null) entry = existing
                }
                val stats: UrlUsageStats = entry

                if (childPredicts.isNotEmpty()) {
                    // isHit sees only the first prediction, while isTopN sees the whole list.
                    if (r.isHit(childPredicts.first(), u)) {
                        stats.hit++
                        UrlHitReporter.report(u, sceneId, HitType.HIT)
                    }
                    if (r.isTopN(u, childPredicts)) {
                        stats.topN++
                        UrlHitReporter.report(u, sceneId, HitType.TOP_N_HIT)
                        // The registry check runs only on the top-N path, so topNInRegistry plus
                        // topNMissInRegistry grows exactly as topN does.
                        @Suppress("UNCHECKED_CAST")
                        if ((HitUrlRegistry.hitUrls as ConcurrentHashMap<String, Any?>).containsKey(u)) {
                            stats.topNInRegistry++
                        } else {
                            stats.topNMissInRegistry++
                        }
                    } else {
                        // missed counts non-empty lists where isTopN is false, whatever isHit
                        // returned.
                        stats.missed++
                    }

                    // Each predicted URL is reported on its own, with shouldReportUrlPredict
                    // checked for each one; the try/catch logs a failed report and moves on to the
                    // next URL, and counters already updated stay.
                    childPredicts.forEach { predict ->
                        if (shouldReportUrlPredict()) {
                            try {
                                PredictLogger.log("PredictManager", UrlPredictEvent(predict, sceneId))
                                val service = ServiceCenter.instance().get(IMonitorReportService::class.java)
                                // With no monitor service, the event is still logged but no report
                                // is sent.
                                if (service != null) {
                                    val info = ReportInfo("bdx_monitor_annie_next_url_predict")
                                    val params = JSONObject()
                                    params.put("predict_url", predict)
                                    params.put("strategy", sceneId)
                                    info.params = params
                                    service.report(info)
                                }
                            } catch (e: Exception) {
                                HybridLogger.e("UrlUsageTracker", "reportUrlPredict error:${e.message}")
                            }
                        }
                    }

                } else {
                    // An empty prediction list skips hit, top-N, missed and reporting for this
                    // scene.
                    stats.noPredict++
                }

                // previousUrls holds the list written by the last SceneId entry processed, which
                // can be an earlier entry in this same loop.
                val prev = r.previousUrls
                if (prev != null && r.isTopN(u, prev)) {
                    stats.delayHit++
                    UrlHitReporter.report(u, sceneId, HitType.DELAY_HIT)
                }

                // This is overwritten even with an empty list, so the next delay-hit check then
                // never matches.
                r.previousUrls = childPredicts
            }
        }
        return Unit
    }
}
