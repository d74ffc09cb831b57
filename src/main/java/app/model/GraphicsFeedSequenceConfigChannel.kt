/*
 * Binds the graphics_feed_sequence_config settings key to GraphicsFeedSequenceConfigData, which
 * comes from another package.
 */
package app.model

import com.bytedance.ies.abmock.annotations.Group
import com.bytedance.ies.abmock.settings.SettingsKey
import com.ss.android.ugc.aweme.feed.plato.business.experience.ab.GraphicsFeedSequenceConfigData

@SettingsKey("graphics_feed_sequence_config")
object GraphicsFeedSequenceConfigChannel {

    /**
     * The default group holds a GraphicsFeedSequenceConfigData created with no arguments.
     */
    @Group(isDefault = true)
    @JvmField
    val DEFAULT_VAL: GraphicsFeedSequenceConfigData = GraphicsFeedSequenceConfigData()

    /**
     * Inst.get().provide is called once, on first access. Its result is cached, so later reads
     * return the same instance.
     */
    @JvmField
    val lazyConfig: Lazy<GraphicsFeedSequenceConfigData> = lazy {
        Inst.get().provide(GraphicsFeedSequenceConfigData::class.java)
    }
}
