/*
 * Stand-in for the maker's FMP (first meaningful paint) SDK's callback (outside code, not served by
 * a registry): told the page's FMP time once it is measured.
 */
package com.bytedance.ies.ugc.aweme.fmp.core

interface FmpCallback {
    fun onFmp(tag: String?, durationMillis: Long)
}
