package X

import android.content.Intent
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.poi.model.PoiBundle

/** Completes the POI bundle a page is opened with from the page's intent and its video. */
object PoiBundleIntentHelper {
    /**
     * A bundle without its video takes [aweme] (when found); a bundle without a POI id takes the
     * intent's "id" extra.
     */
    @JvmStatic
    fun complete(aweme: Aweme?, bundle: PoiBundle, intent: Intent?) {
        if (bundle.aweme == null && aweme != null) {
            bundle.setAweme(aweme)
        }
        if (bundle.poiId.isNullOrEmpty()) {
            intent?.getStringExtra("id")?.takeIf { it.isNotEmpty() }?.let { bundle.poiId = it }
        }
    }
}
