/*
 * Parses and caches TemplateBundle objects. parseBundle and parseBundleWithUri turn raw bytes into
 * a bundle; the second also passes context-pool options read from the uri's query. loadBundle
 * looks up a bundle by channel and bundle name in the scope's LRU cache, else fetches it through BundleLoaderHub.
 * cacheBundle is the only method that fills cachesByScope, and no method returns an invalid
 * bundle.
 */
package app.model

import android.net.Uri
import android.util.LruCache
import com.bytedance.ies.bullet.service.base.resourceloader.config.TaskConfig
import com.bytedance.ies.hunter.utils.HunterUtilsKt
import com.zenlafen.tasm.TemplateBundle

object TemplateBundleCache {
    // One LRU cache of parsed bundles per business scope
    val cachesByScope: MutableMap<String?, LruCache<BundleCacheKey, TemplateBundleEntry>> =
        mutableMapOf("dynamic_default_business_scope" to LruCache(10))

    fun parseBundle(bundleBytes: ByteArray): TemplateBundle? {
        return try {
            val bundle = TemplateBundle.fromTemplate(bundleBytes)
            if (bundle?.isValid == true) bundle else null
        } catch (_: Error) {
            null
        }
    }

    fun parseBundleWithUri(bundleBytes: ByteArray, uri: Uri?): TemplateBundle? {
        return try {
            val poolSize = uri?.getQueryParameter("template_bundle_context_pool_size")
            val autoRefill = uri?.getQueryParameter("enable_template_bundle_context_pool_auto_refill") ?: "0"
            val effectiveUrl = uri?.getQueryParameter("surl") ?: uri?.getQueryParameter("url")
            // Pooled parsing needs both a pool size and a url, else this behaves like parseBundle.
            // Example: pool size "3", no refill parameter and url "u" give BundleLoadOptions(3,
            // false, "u"). Only Error is caught, so a non-numeric pool size surfaces as
            // NumberFormatException.
            if (poolSize == null || effectiveUrl == null) {
                parseBundle(bundleBytes)
            } else {
                val customModer = BundleLoadOptions(Integer.parseInt(poolSize), autoRefill == "1", effectiveUrl)
                val bundle = TemplateBundle.fromTemplate(bundleBytes, customModer)
                if (bundle?.isValid == true) bundle else null
            }
        } catch (_: Error) {
            null
        }
    }

    fun loadBundle(templateUrl: String?, businessCacheScope: String?): TemplateBundle? {
        val url = templateUrl ?: return null
        val parsedUri = Uri.parse(url)
        // A null result from HunterUtilsKt.LIZJ becomes an empty channel and bundle.
        val (channel, bundle) = HunterUtilsKt.LIZJ(parsedUri) ?: ("" to "")
        val uriWithoutQuery = ResourceUriUtils.extractPath(parsedUri).orEmpty()

        // The key holds the channel and the bundle, so urls sharing a channel but naming
        // different bundles get different cached entries.
        val cacheKey = BundleCacheKey(channelName = channel, bundleName = bundle)
        val cachedBundleEntry = cachesByScope[businessCacheScope]?.get(cacheKey)

        // A fetched bundle is returned without being stored in the cache.
        return cachedBundleEntry?.bundle?.takeIf { it.isValid } ?: run {
            val taskConfig = TaskConfig().apply {
                this.channel = channel
                this.bundle = bundle
                this.LIZLLL(uriWithoutQuery)
            }
            val resolvedBundlePath = BundleConfigUtils.resolveBundlePath(taskConfig, "")
            val result = BundleLoaderHub.fetch(resolvedBundlePath)
            if (result is BundleSuccessResult) {
                val bundleLoadedResult = result as BundleLoadedResult
                val templateBundle = bundleLoadedResult.bundle
                if (templateBundle?.isValid == true) {
                    templateBundle
                } else {
                    null
                }
            } else {
                null
            }
        }
    }

    fun cacheBundle(bundleKey: BundleCacheKey, bundleEntry: TemplateBundleEntry, businessCacheScope: String?) {
        val cache = cachesByScope.getOrPut(businessCacheScope) {
            // For a null scope with no null-keyed cache, this returns from cacheBundle itself, so
            // nothing is cached.
            businessCacheScope ?: return
            LruCache(10)
        }
        cache.put(bundleKey, bundleEntry)
    }
}
