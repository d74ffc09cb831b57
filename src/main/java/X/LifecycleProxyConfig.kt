package X

import com.bytedance.ies.abmock.ABManager

/**
 * Whether a nearby page's lifecycle owner follows the group-buy lifecycle proxy rather than its
 * fragment, read once from the experiment settings (off unless a setting turns it on).
 */
object LifecycleProxyConfig {
    @JvmField
    val flag: Lazy<Boolean> = lazy {
        ABManager.getInstance().getBooleanValue(true, "nearby_lifecycle_proxy_enable", 31744, false)
    }
}
