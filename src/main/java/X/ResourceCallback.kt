package X

import android.net.Uri
import com.bytedance.forest.model.Response
import com.bytedance.ies.ugc.aweme.cube.decode.LynxTemplateDecodeImpl
import com.zenlafen.tasm.TemplateBundle

/**
 * A template fetch's answer: the response's bytes are decoded into a bundle and cached under the
 * offline package (or the dynamic component), the JS code cache is asked for when the schema says
 * enable_code_cache=true, and the caller hears the entry. A failed fetch, no bytes
 * or an invalid bundle fails the load; a decode failure is also reported.
 */
class ResourceCallback(
    private val impl: LynxTemplateDecodeImpl,
    @Suppress("UNUSED_PARAMETER") sync: Boolean,
    private val url: String?,
    private val callback: LoadCallback?,
    private val info: DynamicComponentInfo?
) : (Response) -> Unit {
    override fun invoke(response: Response) {
        val bytes = if (response.isSucceed) response.provideBytes() else null
        if (bytes == null) {
            callback?.onFailed(response.errorInfo.errorMessage())
            return
        }
        val gecko = response.request.geckoModel
        val key = CacheKey2(gecko.channel, gecko.bundle)
        val version = response.resourceVersion()?.toLongOrNull() ?: 0L
        val bundle = try {
            TemplateBundle.fromTemplate(bytes)
        } catch (e: Throwable) {
            LynxTemplateDecodeImpl.reportDecodeFailure(info, key, version, "exception:" + e.message)
            callback?.onFailed("exception:" + e.message)
            return
        }
        if (bundle == null || !bundle.isValid) {
            val errorMsg = bundle?.errorMessage ?: "invalid"
            LynxTemplateDecodeImpl.reportDecodeFailure(info, key, version, errorMsg)
            callback?.onFailed(errorMsg)
            return
        }
        LynxTemplateDecodeImpl.putCache(key, version, bundle, false, info)
        LynxTemplateDecodeImpl.postJsCacheGeneration(gecko.channel, gecko.bundle, enableCodeCache(), url, info)
        val entry = if (info != null) TemplateBundleCache.dcBundleCache.get(info.url) else TemplateBundleCache.bundleCache.get(key)
        callback?.onSuccess(entry ?: CacheEntry(version, bundle, false))
    }

    private fun enableCodeCache(): Boolean = try {
        url != null && Uri.parse(url).getQueryParameter("enable_code_cache") == "true"
    } catch (e: Exception) {
        false
    }
}
