package X

import android.graphics.Paint
import com.ss.android.ugc.aweme.feed.danmaku.DanmakuConfig
import com.ss.android.ugc.aweme.feed.model.Aweme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Danmaku line metrics and render configs. A row's padding is topGap + lineGap + basePadding
 * (none given in the first commit, so 0) on top of the text's line height.
 */
object DanmakuMetrics {
    @JvmField var topGap: Float = 0f
    @JvmField var lineGap: Float = 0f
    @JvmField var basePadding: Float = 0f
    @JvmField val paint: Paint = Paint()

    @JvmStatic
    fun buildRenderConfig(config: DanmakuConfig, aweme: Aweme?, width: Int, height: Int, fixedLayout: Boolean): DanmakuRenderConfig {
        val store = DanmakuConfigStore.of(config)
        return DanmakuRenderConfig(width, height, fixedLayout, store.textSize(), store.lineCount())
    }

    /** Rebuilds the render config for each item the flow binds and hands it to the renderer in use. */
    @JvmStatic
    fun start(
        config: DanmakuConfig, scope: CoroutineScope, awemeFlow: MutableStateFlow<Aweme?>, width: Int, height: Int,
        surface: DanmakuSurfaceRenderer?, host: DanmakuRenderHost?,
    ) {
        scope.launch {
            awemeFlow.collect { aweme ->
                val renderConfig = buildRenderConfig(config, aweme, width, height, false)
                surface?.updateConfig(renderConfig)
                host?.updateConfig(renderConfig)
            }
        }
    }
}
