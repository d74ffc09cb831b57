package com.ss.android.ugc.aweme.commercialize.anchors

import android.app.Activity
import com.bytedance.router.SmartRouter

/** Opens an anchor's link through the app's router. */
class AnchorService {
    /** Opens [url] from [activity]; false when there is no link. */
    fun openUrl(activity: Activity, url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        return SmartRouter.buildRoute(activity, url).open()
    }
}
