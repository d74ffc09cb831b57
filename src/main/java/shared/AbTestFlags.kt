package shared

import com.bytedance.ies.abmock.ABManager

/**
 * The POI rate list's experiment switches, read from the experiment settings.
 */
object AbTestFlags {
    /**
     * How the rate list's adapter makes view holders ahead of the list: 0 not at all, 1 on the
     * calling thread, 2 on a background thread.
     */
    @JvmStatic
    val prefetchMode: Int
        get() = ABManager.getInstance().getIntValue(true, "poi_ugc_rate_list_prefetch_mode", 31744, 0)
}
