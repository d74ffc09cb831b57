package app.model

import android.app.Activity
import android.os.Bundle
import com.ss.android.ugc.aweme.commercialize.anchors.AnchorService
import com.ss.android.ugc.aweme.feed.model.Aweme

/** What a click on an item's anchor does when its anchor view does not take it itself. */
object AnchorClickHelper {
    /**
     * Opens the anchor's link ([Aweme.anchorInfo]'s openUrl) through [service], for a click from
     * [enterFrom]; [extras] and [from] tell the caller apart. False when the item has no link.
     */
    @JvmStatic
    fun openAnchor(service: AnchorService, activity: Activity, aweme: Aweme?, enterFrom: String?, extras: Bundle?, from: Int): Boolean =
        service.openUrl(activity, aweme?.anchorInfo?.openUrl)
}
