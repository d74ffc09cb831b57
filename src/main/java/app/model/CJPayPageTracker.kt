/*
 * Reports that a cjpay page was shown, with its btm (the page's position id) and the page class.
 */
package app.model

import android.content.Context
import com.ss.android.ugc.aweme.common.MobClickHelper

object CJPayPageTracker {
    @JvmStatic
    fun track(context: Context?, btm: String) {
        MobClickHelper.onEventV3(
            "btm_page_show",
            mapOf("btm" to btm, "page" to (context?.javaClass?.simpleName ?: ""))
        )
    }
}
