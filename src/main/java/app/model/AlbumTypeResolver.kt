/*
 * Tells an album row's kind from its type and content: type 1 with an episode is a recorded
 * episode; type 2 with a room is a live, a first showing when the room streams an episode of a
 * season, else a program live.
 */
package app.model

import com.bytedance.android.livesdkapi.depend.model.live.episode.AlbumItem

object AlbumTypeResolver {
    @JvmStatic
    fun resolveType(item: AlbumItem): AlbumItemType {
        val room = item.room
        return when {
            item.type == 1 && item.episode != null -> AlbumItemType.EPISODE
            item.type == 2 && room != null ->
                if (room.episodeExtra != null) AlbumItemType.FIRST_SHOW else AlbumItemType.VS_LIVE
            else -> AlbumItemType.UNKNOWN
        }
    }
}
