/*
 * Binds the live_sequence_feature_upload_channel settings key to LiveFeedSequenceConfigData.
 */
package app.model

import com.bytedance.ies.abmock.annotations.Group
import com.bytedance.ies.abmock.settings.SettingsKey

@SettingsKey("live_sequence_feature_upload_channel")
object LiveSequenceFeatureUploadChannel {

    /**
     * The default group uses a config built only from its constructor defaults.
     */
    @Group(isDefault = true)
    @JvmField
    val DEFALT_VAL: LiveFeedSequenceConfigData = LiveFeedSequenceConfigData()

    /**
     * The config is requested from Inst.get().provide once, on first access, and then cached.
     */
    @JvmField
    val lazyConfig: Lazy<LiveFeedSequenceConfigData> = lazy {
        Inst.get().provide(LiveFeedSequenceConfigData::class.java)
    }
}
