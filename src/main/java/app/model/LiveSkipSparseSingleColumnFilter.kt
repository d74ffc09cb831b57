/*
 * Decides whether a feed sequence item counts as a skipped live item. The item must pass the
 * configured filter and have a combined stay plus play duration under a shared threshold.
 */
package app.model

import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.plato.business.experience.sequence.config.LiveSkipSparseSingleColumnSequenceConfig

/**
 * 直播间观看时长阈值选择器
 */
class LiveSkipSparseSingleColumnFilter(
    val sequenceConfig: LiveSkipSparseSequenceCollectConfigData,
    val columnConfig: LiveSkipSparseSingleColumnSequenceConfig,
) : Function4<FeedSequenceItem, String, Aweme, Any?, Boolean> {
    override fun invoke(item: FeedSequenceItem, key: String, aweme: Aweme, data: Any?): Boolean {
        if (!FeedSequenceFilters.matches(item, key, aweme, sequenceConfig.filter, null)) return false

        // 停留时长与播放时长之和低于阈值
        val presentTime = (item.extras["live_window_stay_duration"] as? Long) ?: 0L
        val playtime = (item.extras["live_duration"] as? Long) ?: 0L
        val sum = presentTime + playtime
        // The threshold is read on every call. For example, stay 1200 plus play 300 gives 1500,
        // which is kept when the threshold is 2000; missing or non-Long extras count as 0.
        return sum < (LiveSkipThresholdHolder.threshold.value as Number).toInt()
    }
}
