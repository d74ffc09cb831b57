package common

import com.ss.android.ugc.aweme.o.seekbar.core.components.preview.ProPreviewViewComponent

/**
 * In preload mode 1, loads the thumbnail info of the previewed media when the player starts, where
 * the player holds none for it yet.
 */
class PlayerThumbnailListener(val component: ProPreviewViewComponent) : X.PlayerListener {
    fun onPlay() {
        val media = (component.context.dataContext as? PreviewDataContext)?.mediaData ?: return
        val id = media.id() ?: return
        if (component.playerOrNull()?.hasThumbnail(id) == null) {
            component.requestThumbnailTask(media)
        }
    }
}
