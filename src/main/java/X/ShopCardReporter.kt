package X

import com.ss.android.ugc.aweme.feed.model.nearby.NearbySyncData

/** Reports the nearby shop card's show result as [CardShowLogger] does for the other nearby cards. */
object ShopCardReporter {
    @JvmStatic
    fun report(event: CardShowEvent?, params: Map<String, String>?) = CardShowLogger.report(event, params)

    @JvmStatic
    fun buildParams(syncData: NearbySyncData?, resourceId: String?, source: String?): Map<String, String> =
        CardShowLogger.buildParams(syncData, source, resourceId)
}
