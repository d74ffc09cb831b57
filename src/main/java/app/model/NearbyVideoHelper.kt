/*
 * Decides whether a nearby video counts as just watched, first from a fixed tag text and otherwise
 * from the attribute's own flag.
 */
package app.model

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2
import com.ss.ugc.aweme.NearbyVideoAttribute

object NearbyVideoHelper {
    // A matching tag marks the video as being watched right now; otherwise the attribute's own flag decides.
    @JvmStatic
    fun isJustWatching(attribute: NearbyVideoAttribute): Boolean {
        CheckNpeV2.throwNpe1(attribute, 0)
        // Null tags make any return null, which fails the == true test and falls through.
        if (attribute.tags?.any { it.text == "刚刚在看" } == true) {
            return true
        }
        return attribute.isRecentlyWatched
    }
}
