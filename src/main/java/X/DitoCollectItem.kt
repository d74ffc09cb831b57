package X

import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.poi.SimplePoiInfoStruct

/**
 * A liked video of the collect page: the video, its POI, the like summary, the video's text,
 * the card's title and its extra session params.
 */
class DitoCollectItem {
    var aweme: Aweme? = null
    var poiInfo: SimplePoiInfoStruct? = null
    var diggInfo: DiggInfo? = null
    var textInfo: CollectTextInfo? = null
    var title: String? = null
    var extraParams: Map<String, String>? = null

    /** The like summary: its day and night icons, the count and its text. */
    class DiggInfo {
        var dayCover: UrlModel? = null
        var nightCover: UrlModel? = null
        var diggCount: Long? = null
        var diggText: String? = null
    }
}

/** The text of a liked video's card, and whether its extra (the expand views) shows. */
class CollectTextInfo {
    var text: String? = null
    var showExtra: Boolean = false

    fun shouldShowExtra(): Boolean = showExtra
}
