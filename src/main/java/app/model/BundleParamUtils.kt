package app.model

import android.os.Bundle

/** Puts params into a room's enter bundle. */
object BundleParamUtils {
    @JvmStatic
    fun putStringPair(bundle: Bundle, pair: Pair<String, String>) {
        bundle.putString(pair.first, pair.second)
    }
}
