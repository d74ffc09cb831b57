package X

import android.content.Context
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.music.model.Music
import com.ss.android.ugc.aweme.profile.model.User

/** The guest-mode item's music title: the music's title and its author ("title - author"). */
object MusicTitleFormatter {
    @JvmStatic
    fun formatTitle(context: Context, music: Music, author: User, aweme: Aweme, callback: TitleLoadCallback): String {
        val title = music.title.orEmpty()
        val musicAuthor = music.author.orEmpty()
        val text = if (musicAuthor.isEmpty()) title else "$title - $musicAuthor"
        callback.onTitleLoaded(text)
        return text
    }
}
