/*
 * Supplies Forest resource settings: the Forest object from a shared holder, the Gecko key and
 * host from the web offline config, and a base URL picked by the test-resource and deployment
 * flags. getService prefers an implementation registered with the service locator and falls back
 * to a lazily created singleton.
 */
package com.ss.android.ugc.aweme.res

import X.ForestHolder
import X.ServiceLocator
import com.bytedance.forest.Forest
import com.ss.android.ugc.aweme.utils.GeckoUtils
import com.ss.android.ugc.aweme.web.WebOfflineConfig

class ForestConfigSeriveImpl : IForestConfigService {

    companion object {
        @Volatile
        @JvmField
        var instance: ForestConfigSeriveImpl? = null

        @JvmStatic
        fun getService(): IForestConfigService {
            // Any non-null result from the locator is cast and returned, so a registered service
            // always wins over the local singleton.
            val service = ServiceLocator.getService(IForestConfigService::class.java, false)
            if (service != null) {
                return service as IForestConfigService
            }
            return obtainInstance()
        }

        @JvmStatic
        fun obtainInstance(): ForestConfigSeriveImpl {
            // Double-checked locking; the @Volatile field lets the unlocked first check see an
            // instance that is fully built.
            if (instance == null) {
                synchronized(ForestConfigSeriveImpl::class.java) {
                    if (instance == null) {
                        instance = ForestConfigSeriveImpl()
                    }
                }
            }
            return instance!!
        }
    }


    override fun getForest(): Forest {

        val forest = ForestHolder.instance.getForest()
        return forest
    }

    override fun getGeckoAccessKey(): String = WebOfflineConfig.getInstance().getGeckoAccessKey()

    override fun getGeckoHost(): String = WebOfflineConfig.getInstance().getGeckoHost()

    override fun getResourceBaseUrl(): String {
        // Three outcomes: test resources with deployment "boe", test resources with any other
        // deployment, and the CDN path when test resources are off.
        if(WebOfflineConfig.shouldUseTestResource()) {
            return if("boe" == GeckoUtils.getGeckoXDeployment()) {
                "https://resource-boe.example/obj/gecko-internal/"
            } else {
                "https://resource.example/obj/gecko-internal/"
            }
        } else {
            return "https://cdn.example/obj/gurd-source/"
        }
    }


}
