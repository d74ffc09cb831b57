package X

import com.bytedance.ies.abmock.ABManager

/** Whether the POI cards cap their text sizes in the large-font mode (off unless the experiment turns it on). */
object FeatureFlags4 {
    @JvmStatic
    fun isEnabled(): Boolean =
        ABManager.getInstance().getBooleanValue(true, "poi_card_large_font_limit", 31744, false)
}
