package shared

import android.os.Bundle

/**
 * What a login guide pop-up opens the login with: its priority, the login type, where the login is
 * entered from and how (for the login page and its events), extras for the login page, and whether
 * the login page shows full screen.
 */
class PopGuideInfo(
    @JvmField val priority: Int,
    @JvmField val loginType: String,
    @JvmField val enterFrom: String,
    @JvmField val enterMethod: String,
    @JvmField val extras: Bundle?,
    @JvmField val fullScreen: Boolean,
)
