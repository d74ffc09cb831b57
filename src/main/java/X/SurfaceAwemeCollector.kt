package X

import com.ss.android.ugc.aweme.feed.model.Aweme

/** Follows the item a large-font screen shows: the renderer's config is re-made for the same screen size. */
class SurfaceAwemeCollector(val render: DanmakuSurfaceRendererImpl) : suspend (Aweme?) -> Unit {
    override suspend fun invoke(aweme: Aweme?) {
        render.updateConfig(render.config.copy())
    }
}
