/*
 * Exposes the live-skip sequence settings, read once on first access and falling back to the
 * default config when the lookup returns null.
 */
package app.model

import com.bytedance.ies.abmock.annotations.Group
import com.bytedance.ies.abmock.settings.SettingsKey

@SettingsKey(LiveSkipSparseSequenceSettings.SETTINGS_KEY)
object LiveSkipSparseSequenceSettings {
    @JvmStatic
    val settingLazy: Lazy<LiveSkipSparseSequenceCollectConfigData?> =
        lazy {
            @Suppress("SENSELESS_COMPARISON")
            SettingsManager.INSTANCE.tryGetValue(
                SETTINGS_KEY,
                LiveSkipSparseSequenceCollectConfigData::class.java,
                DEFALT_VAL,
            ) ?: DEFALT_VAL
        }

    @Group(isDefault = true)
    @JvmField
    val DEFALT_VAL: LiveSkipSparseSequenceCollectConfigData = LiveSkipSparseSequenceCollectConfigData()

    /**
     * The same constant feeds both the SettingsKey annotation and the lookup, so the two names
     * cannot drift apart.
     */
    const val SETTINGS_KEY = "live_skip_sparse_feature_sequence_upload_channel"
}
