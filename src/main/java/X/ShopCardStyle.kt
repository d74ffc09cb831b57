package X

import com.ss.android.ugc.aweme.feed.model.poi.FeedShopCardStruct

/** The nearby shop card's style: large or not, as the card says. */
object ShopCardStyle {
    @JvmStatic
    fun isLargeStyle(card: FeedShopCardStruct?): Boolean = card?.largeStyle == true
}
