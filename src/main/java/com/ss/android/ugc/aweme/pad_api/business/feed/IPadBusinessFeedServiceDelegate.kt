package com.ss.android.ugc.aweme.pad_api.business.feed

import X.PadFeatureFlags
import com.ss.android.ugc.aweme.feed.model.VideoItemParams
import com.ss.android.ugc.aweme.pad_api.common.IPadCommonServiceDelegate
import java.util.concurrent.ConcurrentHashMap

/**
 * The tablet feed's business side: the ban zones of its seek bars (the bar index from which an
 * item's bar keeps out of the way of the tablet's own controls), kept per scene and item id.
 */
object IPadBusinessFeedServiceDelegate {
    private val banZones = ConcurrentHashMap<String, Int>()

    /** Ban zones apply on a tablet where the ban-zone flag is on. */
    @JvmStatic
    fun isBanZoneSupported(): Boolean = IPadCommonServiceDelegate.isPad() && PadFeatureFlags.banZoneEnabled.value == true

    /** Keeps an item's ban-zone index for a scene; null removes it. */
    @JvmStatic
    fun setBanZone(scene: Int, aid: String, index: Int?) {
        if (index == null) banZones.remove("$scene/$aid") else banZones["$scene/$aid"] = index
    }

    /**
     * A query of one scene's ban zones: given whether to drop the kept zone first, the item id, its
     * params and a callback, it answers the item's index (null where it has none) through the callback.
     */
    @JvmStatic
    fun createBanZoneQuery(scene: Int): (Boolean, String?, VideoItemParams?, (Int?) -> Unit) -> Unit =
        { reset, aid, params, callback ->
            val id = aid ?: params?.getAweme()?.aid
            if (id == null) {
                callback(null)
            } else {
                if (reset) banZones.remove("$scene/$id")
                callback(banZones["$scene/$id"])
            }
        }
}
