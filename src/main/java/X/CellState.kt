package X

import com.ss.android.ugc.aweme.feed.danmaku.ultra.render2.compose.Cell

/**
 * The state of a danmaku's cells: whether it is expanded (its extra cell shown), which it never is
 * here, and the key it was last updated for; an update with a new key, or a forced one, measures
 * the cells again.
 */
class CellState(val root: Cell, val hasFrame: Boolean) {
    var expanded = false
    private var lastKey: String? = null

    fun update(keyProvider: () -> String, force: Boolean) {
        val key = keyProvider()
        if (force || key != lastKey) {
            lastKey = key
            root.measure()
        }
    }
}
