package com.ss.android.ugc.aweme.poi.model

import java.io.Serializable

/** Extra parts of a POI's detail, as the POI cards read them: its comment info. */
class PoiExtension : Serializable {
    @JvmField var commentInfo: CommentInfo? = null
    /** The POI's running activity, whose coupon the detail's coupon card shows. */
    @JvmField var activityInfo: PoiActivityInfo? = null

    /** The POI's comment info: its tag rate card's experiment groups. */
    class CommentInfo : Serializable {
        @JvmField var tagRateCardExpGroups: List<PoiTagRateCardExpGroupStruct>? = null
    }
}
