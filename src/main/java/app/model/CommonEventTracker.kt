/*
 * Sends the cjpay common events (page shows ...) with the page's name.
 */
package app.model

import com.ss.android.ugc.aweme.common.MobClickHelper

object CommonEventTracker {
    @JvmStatic
    fun track(event: String, pageName: String?) {
        MobClickHelper.onEventV3(event, mapOf("page_name" to (pageName ?: "")))
    }
}
