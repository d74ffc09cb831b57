/*
 * Once the POI detail data center reports first meaningful paint, this scans every plugin key and
 * asks a TempoLoader to fetch each bundle. For each fetch that returns a response without success,
 * it asks Forest to preload the loader's prefix plus path. A companion flag keeps the scan from
 * repeating.
 */
package com.bytedance.locallife.host.tempo.plugin

import X.ForestHolder
import X.LifeCycleHost
import X.PluginKeys
import X.TempoLoader

import com.bytedance.forest.model.RequestParams
import com.bytedance.locallife.poi.poidetail.container.plugin.PoiDetailBizContainerPlugin

class PoiTempoPreloadPlugin : PoiDetailBizContainerPlugin() {
    companion object {
        @JvmField
        var preloaded: Boolean = false
    }

    override fun onFragmentCreate(host: LifeCycleHost) {
        getContainer().getDataCenter().getLiveData(1, "poi_detail_fmp_complete")
            .observeForever {
                // preloaded lives in the companion, so every plugin instance shares it; it is set
                // only after the whole key loop, so the scan runs once per process.
                if (!preloaded) {
                    PluginKeys.getKeys().forEach { key ->
                        if (key != null) {
                            val loader = TempoLoader("", key)
                            val response = loader.fetch()
                            // Only bundles that are not available locally get preloaded
                            if (response != null && !response.isSucceed) {
                                // Builtin resources are disabled for this request, which retries
                                // up to three times and allows CDN caching.
                                ForestHolder.getForest()?.preload("${loader.prefix}${loader.path}", RequestParams().apply {
                                    disableBuiltin = true
                                    loadRetryTimes = 3
                                    enableCDNCache = true
                                })
                            }
                        }
                    }
                    preloaded = true

                }
            }
    }

}
