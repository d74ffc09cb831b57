package X

import com.ss.android.ugc.aweme.feed.model.Aweme

/** One card of a POI page's COI (content of interest) feed: the video it shows. */
class CoiCardModel {
    var aweme: Aweme? = null
}
