/*
 * Binds the fanta_feed_sparse_sequence_config experiment key to FeedSparseConfig. It uses ABKey
 * rather than SettingsKey.
 */
package app.model

import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group
import com.ss.android.ugc.aweme.feed.plato.business.experience.v2sequence.business.migrate.FeedSparseConfig

@ABKey("fanta_feed_sparse_sequence_config")
object FantaFeedSparseSequenceConfig {

    /**
     * This is the group named default. It holds a FeedSparseConfig built with no arguments.
     */
    @Group(isDefault = true, value = "default")
    @JvmField
    val DEFAULT: FeedSparseConfig = FeedSparseConfig()

    /**
     * The provider call is deferred until first access. Later reads reuse that first result.
     */
    @JvmField
    val lazyConfig: Lazy<FeedSparseConfig> = lazy {
        Inst.get().provide(FeedSparseConfig::class.java)
    }
}
