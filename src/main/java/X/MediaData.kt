package X

import com.ss.android.ugc.aweme.feed.model.Aweme

/** The media that the pro seek bar is bound to. common.MediaData is the same type under its other name. */
interface MediaData {
    fun getAweme(): Aweme

    /** The media's info: an item with chapters is CHAPTER media, any other NORMAL. */
    fun getInfo(): MediaInfo? =
        MediaInfo(if (getAweme().getMoreChapterList().isNullOrEmpty()) MediaCategory.NORMAL else MediaCategory.CHAPTER)

    /** The media's id: its item's aid. */
    fun id(): String? = getAweme().aid

    /** The media's length in milliseconds, as its video gives it; null without a video. */
    fun duration(): Long? = getAweme().video?.duration?.toLong()

    /** The progress thumbnails the media comes with; null where it brings none. */
    fun thumbnails(): List<Any>? = null

    /** As thumbnails, empty where the media brings none. */
    fun getThumbnails(): List<Any> = thumbnails() ?: emptyList()
}
