package X

import android.os.Bundle
import com.ss.android.ugc.aweme.collect.PoiCollectScenePlugin

/**
 * The collection page's bundle that may hold its whole-tab pre-request ("dito_cache_request_object"):
 * the arguments of the page the plug-in serves, or an empty bundle while it has none.
 */
class CacheBundleInitializer(private val plugin: PoiCollectScenePlugin) : () -> Bundle {
    override fun invoke(): Bundle = plugin.getFragment()?.arguments ?: Bundle()
}
