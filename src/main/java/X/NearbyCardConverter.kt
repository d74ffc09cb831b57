package X

import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyLifeCardStruct
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyMultiPoiDetailCard
import com.ss.android.ugc.aweme.utils.GsonUtil

/** Reads a nearby life card's raw JSON as a multi-POI card, and makes the aweme its D-card is asked with. */
object NearbyCardConverter {
    /** The card's raw data as a multi-POI card; null where it has none or it does not parse. */
    @JvmStatic
    fun parseMultiPoiCard(struct: NearbyLifeCardStruct): NearbyMultiPoiDetailCard? {
        val raw = struct.getRawData()
        if (raw.isNullOrEmpty()) {
            return null
        }
        return runCatching { GsonUtil.fromJson(raw, NearbyMultiPoiDetailCard::class.java) }.getOrNull()
    }

    /** A copy of the card's aweme (same id, type and life card) for the D-card request. */
    @JvmStatic
    fun buildDCardAweme(aweme: Aweme, struct: NearbyLifeCardStruct, card: NearbyMultiPoiDetailCard): Aweme {
        val dCardAweme = Aweme()
        dCardAweme.aid = aweme.aid
        dCardAweme.awemeType = aweme.awemeType
        dCardAweme.nearbyLifeCardStruct = struct
        return dCardAweme
    }
}
