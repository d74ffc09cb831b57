package X

import com.ss.android.ugc.aweme.feed.model.Aweme

/** The media that the pro seek bar is bound to. common.MediaData is the same type under its other name. */
interface MediaData {
    fun getAweme(): Aweme

    /** The media's info: an item with chapters is CHAPTER media, any other NORMAL. */
    fun getInfo(): MediaInfo? =
        MediaInfo(if (getAweme().getMoreChapterList().isNullOrEmpty()) MediaCategory.NORMAL else MediaCategory.CHAPTER)
}
