package X

import com.ss.android.ugc.aweme.feed.model.Aweme

/** One card of a POI page's COI (content of interest) feed: the video it shows. */
class CoiCardModel {
    var aweme: Aweme? = null

    /** The POI the card shows: its id, name and subtitle (sent with the card's ad events). */
    var cardInfo: CardInfo? = null

    class CardInfo {
        var id: String? = null
        var name: String? = null
        var subTitle: String? = null
    }
}
