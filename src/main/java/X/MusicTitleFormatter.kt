package X

import android.content.Context
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.music.model.Music
import com.ss.android.ugc.aweme.profile.model.User

/** The guest-mode item's music title: the music's title (no format that adds its author is named). */
object MusicTitleFormatter {
    @JvmStatic
    fun formatTitle(context: Context, music: Music, author: User, aweme: Aweme, callback: TitleLoadCallback): String {
        val text = music.title.orEmpty()
        callback.onTitleLoaded(text)
        return text
    }
}
