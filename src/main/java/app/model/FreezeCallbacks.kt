/*
 * Holds the process-wide registry that FreezeWindowCallback reads: per-type enable checks, area
 * providers and capture checks keyed by type or screenshot key, plus single optional hooks for the
 * hot page. LinkedHashMap keeps insertion order, and that order decides which enabled type
 * dispatchTouchEvent handles first.
 */
package app.model

import android.graphics.Rect
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap

object FreezeCallbacks {
    val enabledChecks: MutableMap<String, () -> Boolean>
    val rectProviders: MutableMap<String, () -> Rect?>
    val keyChecks: MutableMap<String, () -> Boolean>
    val syncList: MutableList<Any> = Collections.synchronizedList(ArrayList())

    /**
     * A null provider or a null result leads the caller to use -1 as the position.
     */
    var hotPagePositionProvider: (() -> Int?)? = null
    var hotPageEnabledCheck: (() -> Boolean)? = null
    var liveCheck: (() -> Boolean)? = null
    var feedCheck: (() -> Boolean)? = null
    var delayProvider: (() -> Long)? = null

    init {
        enabledChecks = LinkedHashMap()
        rectProviders = LinkedHashMap()
        keyChecks = LinkedHashMap()
    }
}
