package X

import com.ss.android.ugc.aweme.poidetail.comment.plugin.PoiBusinessUgcVideoPlayPlugin

/** Makes the play manager of a POI page's video play plug-in, on its first use. */
class VideoPlayManagerInitializer(private val plugin: PoiBusinessUgcVideoPlayPlugin) : () -> VideoPlayManager {
    override fun invoke(): VideoPlayManager = VideoPlayManager()
}
