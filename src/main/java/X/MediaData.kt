package X

import com.ss.android.ugc.aweme.feed.model.Aweme

/** The media that the pro seek bar is bound to. common.MediaData is the same type under its other name. */
interface MediaData {
    fun getAweme(): Aweme
}
