/*
 * Stand-in for the bullet container's data prefetch (prefetch v2, outside code): a page's schema
 * names the API requests to fetch before the page opens. No prefetch configuration or API server
 * is here, so a prefetch fetches nothing; the page loads its data itself.
 */
package com.bytedance.ies.bullet.prefetchv2

import android.net.Uri

object PrefetchV2 {
    @JvmStatic
    @JvmOverloads
    fun prefetchBySchemaUri(uri: Uri?, config: Any? = null, bundlePath: String? = null) {
    }

    @JvmStatic
    fun prefetchBySchemaUri(url: String?) {
        prefetchBySchemaUri(if (url == null) null else Uri.parse(url))
    }
}
