package X

import com.ss.android.ugc.aweme.feed.danmaku.DanmakuConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/** Makes the flows of a danmaku config. */
object DanmakuConfigFactory {
    fun create(config: DanmakuConfig): DanmakuConfigFlows = DanmakuConfigFlows(config)
}

/**
 * A danmaku config's flows: [textSizeFlow] is its font size, again each time the config is refreshed
 * (its state holder's version moves); before a state holder is bound, the size once.
 */
class DanmakuConfigFlows(private val config: DanmakuConfig) {
    val textSizeFlow: Flow<Float>
        get() = config.stateHolder?.versionFlow?.map { config.fontSizeConfig.size }
            ?: flowOf(config.fontSizeConfig.size)
}
