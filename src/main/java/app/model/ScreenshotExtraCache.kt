/*
 * Keeps extras for one path at a time and hands back typed values from them only when the caller
 * asks with that same path.
 */
package app.model

import com.ss.android.ugc.aweme.feed.model.Aweme

/**
 * Holds one key together with its extra map; lookups only return values for the cached key.
 */
object ScreenshotExtraCache {
    /**
     * First is the path the map belongs to; assigning a new pair replaces the key and the map
     * together.
     */
    var cachedExtras: Pair<String, MutableMap<String, Any>> = "" to mutableMapOf()

    fun getAweme(path: String): Aweme? {
        // Read once into a local so the path check and the map lookup use the same pair even if
        // the field is reassigned meanwhile; a missing entry or one of another type yields null.
        val extras = cachedExtras
        return if (extras.first == path) {
            val aweme = extras.second["aweme"]
            if (aweme is Aweme) {
                aweme
            } else {
                null
            }
        } else {
            null
        }
    }

    fun getEnterFrom(path: String): String? {
        val extras = cachedExtras
        return if (extras.first == path) {
            val enterFrom = extras.second["enter_from"]
            if (enterFrom is String) {
                enterFrom
            } else {
                null
            }
        } else {
            null
        }
    }

    fun getSsPath(path: String): String? {
        val extras = cachedExtras
        return if (extras.first == path) {
            val ssPath = extras.second["ss_path"]
            if (ssPath is String) {
                ssPath
            } else {
                null
            }
        } else {
            null
        }
    }
}
