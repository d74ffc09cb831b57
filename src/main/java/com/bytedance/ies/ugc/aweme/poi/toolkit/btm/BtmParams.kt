package com.bytedance.ies.ugc.aweme.poi.toolkit.btm

import androidx.fragment.app.Fragment

/**
 * The BTM (page-tracking) params of a page, with [extra] laid over them. The app shows no params
 * that a page itself carries, so only [extra] (or nothing) comes back.
 */
@Suppress("UNUSED_PARAMETER")
fun Fragment.getBtmParams(extra: Map<String, Any?>?): Map<String, Any?> = LinkedHashMap(extra ?: emptyMap())
