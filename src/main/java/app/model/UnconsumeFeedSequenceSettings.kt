/*
 * Exposes the unread-sequence settings registered under unconsume_feed_feature_sequence_channel,
 * read once and then cached.
 */
package app.model

import com.bytedance.ies.abmock.annotations.Group
import com.bytedance.ies.abmock.settings.SettingsKey

@SettingsKey("unconsume_feed_feature_sequence_channel")
object UnconsumeFeedSequenceSettings {
    /**
     * The lookup runs on first access and is kept for the object's lifetime. A null result falls
     * back to DEFALT_VAL, which the object initializer has already set by then.
     */
    @JvmStatic
    val settingLazy: Lazy<RecommendUnreadSequenceConfigData?> =
        lazy {
            @Suppress("SENSELESS_COMPARISON")
            SettingsManager.INSTANCE.tryGetValue(
                "unconsume_feed_feature_sequence_channel",
                RecommendUnreadSequenceConfigData::class.java,
                DEFALT_VAL,
            ) ?: DEFALT_VAL
        }

    @Group(isDefault = true)
    @JvmField
    val DEFALT_VAL: RecommendUnreadSequenceConfigData = RecommendUnreadSequenceConfigData()
}
