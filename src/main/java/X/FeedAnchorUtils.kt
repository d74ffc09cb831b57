package X

import com.ss.android.ugc.aweme.feed.model.Aweme

/** Whether a video that opened a POI page carries the POI as its feed anchor. */
object FeedAnchorUtils {
    /** The older anchor: the video's POI. */
    @JvmStatic
    fun checkFeedAnchor(aweme: Aweme): Boolean = aweme.getPoiStruct() != null

    /** The newer anchor: the video's anchor info (or, failing that, its common anchor). */
    @JvmStatic
    fun checkNewFeedAnchor(aweme: Aweme): Boolean = aweme.getAnchorInfo() != null || aweme.commonAnchor != null
}
