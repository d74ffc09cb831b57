package com.ss.android.ugc.aweme.res

import com.bytedance.forest.Forest

/**
 * Where the app's web resources come from: the Forest loader, the Gecko offline-package access key
 * and host, and the CDN base URL of the resources.
 */
interface IForestConfigService {
    fun getForest(): Forest

    fun getGeckoAccessKey(): String

    fun getGeckoHost(): String

    fun getResourceBaseUrl(): String
}
