package com.bytedance.ies.ugc.aweme.poi.toolkit.btm

import androidx.fragment.app.Fragment

/**
 * The source BTM token that a page hands to the page it opens from the point [btm], with the
 * [extra] and [standData] context. The BTM chain is built by the maker's tracking SDK, which is not
 * here, so no page has a token (null).
 */
@Suppress("UNUSED_PARAMETER")
fun createSourceBtmToken(
    fragment: Fragment,
    btm: String,
    extra: Map<String, String>?,
    standData: String?,
    canvasLength: Int = 0
): String? = null

/**
 * Lays [params] over the BTM params of the page [fragment]. The BTM chain is the maker's tracking
 * SDK's, which is not here, so nothing is kept.
 */
@Suppress("UNUSED_PARAMETER")
fun updatePageBtmParams(fragment: Fragment, params: Map<String, String>?, extra: Map<String, String>?, replace: Boolean) {
}
