/*
 * Exposes one default LongFeedSequenceConfigData under the long_sequence_feature_upload_channel
 * settings key, and lazyValue always yields that same DEFALT_VAL instance.
 */
package app.model

import com.bytedance.ies.abmock.annotations.Group
import com.bytedance.ies.abmock.settings.SettingsKey

@SettingsKey("long_sequence_feature_upload_channel")
object LongSequenceFeatureUploadSettings {
    @Group(isDefault = true)
    @JvmField
    val DEFALT_VAL = LongFeedSequenceConfigData()

    @JvmField
    val lazyValue: Lazy<LongFeedSequenceConfigData> = lazy { DEFALT_VAL }
}
