/*
 * Decides whether a personalized-recommendation recall prompt may be shown, and records each one
 * that happens, keeping the count and the last time in a Keva repository. Only
 * HOME_RECOMMEND_DIALOG is ever allowed or recorded; the other scenes always answer false and
 * record nothing.
 */
package app.model

import com.bytedance.keva.Keva
import com.ss.android.ugc.aweme.compliance.api.ComplianceServiceProvider
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper

object RecallHelper {

    val kevaLazy = lazy(LazyThreadSafetyMode.NONE) {
        Keva.getRepo("RecallPersonalRecommend4Days")
    }

    val keva by kevaLazy

    fun validateScene(scene: RecallScene): Unit = when (scene) {
        RecallScene.HOME_RECOMMEND_DIALOG,
        RecallScene.HOME_NEARBY_DIALOG,
        RecallScene.PROFILE_BAR -> {
        }
    }

    fun recordRecall(scene: RecallScene) {
        when (scene) {
            RecallScene.HOME_RECOMMEND_DIALOG -> {
                // Counting depends on callers recording each shown recall here; after three
                // records, HOME_RECOMMEND_DIALOG is refused from then on.
                keva.storeInt("already_recall_times", keva.getInt("already_recall_times", 0) + 1)
                keva.storeLong("last_recall_time", System.currentTimeMillis())
            }
            RecallScene.PROFILE_BAR -> {
            }
            RecallScene.HOME_NEARBY_DIALOG -> {
            }
        }
    }

    internal fun RecallScene.canRecall(): Boolean {
        return when (this) {
            RecallScene.HOME_RECOMMEND_DIALOG -> {
                val recallCount = keva.getInt("already_recall_times", 0)
                // A recall is allowed while fewer than 3 are stored and more than 172800 s
                // (172,800,000 ms) have passed since the last one. With no stored time, the last
                // recall reads as 0, so the first check passes.
                if (recallCount < 3) {
                    // 两天，单位毫秒
                    val validPeriod = 172800 * 1000L
                    val now = System.currentTimeMillis()
                    val lastRecall = keva.getLong("last_recall_time", 0L)
                    if (now - lastRecall > validPeriod) {
                        CrashlyticsWrapper.log(
                            "RecallPersonalRecommend",
                            "Recall: times[${recallCount + 1}], now[$now], lastRecall[$lastRecall], validPeriod[$validPeriod]"
                        )
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
            RecallScene.PROFILE_BAR -> {
                false
            }
            RecallScene.HOME_NEARBY_DIALOG -> {
                false
            }
        }
    }

    fun canRecall(vararg scenes: RecallScene): Boolean {
        // When personal recommendation is already on, no scene may recall. Otherwise any allowed
        // scene is enough, and an empty scene list gives false.
        if (ComplianceServiceProvider.businessService().isPersonalRecommendOn()) {
            return false
        }
        return scenes.any {
            it.canRecall()
        }
    }

}
