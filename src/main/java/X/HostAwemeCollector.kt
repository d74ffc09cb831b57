package X

import com.ss.android.ugc.aweme.feed.model.Aweme

/** Follows the item a large-font screen shows: the renderer's config is re-made for the same screen size. */
class HostAwemeCollector(val render: DanmakuRenderHost) : suspend (Aweme?) -> Unit {
    override suspend fun invoke(aweme: Aweme?) {
        render.updateConfig(render.config.copy())
    }
}
