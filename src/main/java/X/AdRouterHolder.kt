package X

import android.content.Context
import android.os.Bundle

/**
 * Holds the host's ad router, which opens ad landing URLs with their page flags. No router is
 * registered until the host sets one, so callers check for null.
 */
object AdRouterHolder {
    /** Opens one URL with the extras of the page it lands on. */
    interface AdRouter {
        fun openUrl(context: Context, url: String, extras: Bundle): Boolean
    }

    class RouterRef {
        @Volatile
        @JvmField
        var router: AdRouter? = null
    }

    @JvmField
    val router = RouterRef()
}
