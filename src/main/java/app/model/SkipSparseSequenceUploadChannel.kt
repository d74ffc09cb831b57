/*
 * Binds the skip_sparse_feature_sequence_upload_channel settings key to
 * SkipSparseSequenceCollectConfigData.
 */
package app.model

import com.bytedance.ies.abmock.annotations.Group
import com.bytedance.ies.abmock.settings.SettingsKey

@SettingsKey("skip_sparse_feature_sequence_upload_channel")
object SkipSparseSequenceUploadChannel {

    /**
     * The default group holds a config built only from the constructor defaults.
     */
    @Group(isDefault = true)
    @JvmField
    val DEFALT_VAL: SkipSparseSequenceCollectConfigData = SkipSparseSequenceCollectConfigData()

    /**
     * Inst.get().provide runs once, on first access, and its result is cached from then on.
     */
    @JvmField
    val lazyConfig: Lazy<SkipSparseSequenceCollectConfigData> = lazy {
        Inst.get().provide(SkipSparseSequenceCollectConfigData::class.java)
    }
}
