package X

import com.ss.android.ugc.aweme.feed.model.Aweme

/** Which of the seek bar's positions stand for one of the item's chapters: position i is chapter i. */
object ChapterPositions {
    @JvmStatic
    fun isChapterAt(aweme: Aweme?, index: Int): Boolean = aweme?.getMoreChapterList()?.getOrNull(index) != null
}
