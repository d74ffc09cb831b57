package X

import com.bytedance.ies.abmock.ABManager

/**
 * Whether a nearby page's lifecycle owner leaves resume and pause to its host rather than the
 * nearby page, read once from the experiment settings (off unless a setting turns it on).
 */
object NearbyFlagConfig {
    @JvmField
    val flag: Lazy<Boolean> = lazy {
        ABManager.getInstance().getBooleanValue(true, "nearby_lifecycle_host_resume", 31744, false)
    }
}
