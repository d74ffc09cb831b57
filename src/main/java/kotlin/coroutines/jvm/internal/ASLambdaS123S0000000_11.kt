// SuspendLambda and throwOnFailure are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package kotlin.coroutines.jvm.internal

import X.AppLogPullFlagA
import X.AppLogPullFlagB
import X.CaseInfo
import X.DiskSizeStore
import X.DiskUsageCalculator
import X.JsonSerializer
import X.RetrofitClient
import X.RetrofitClientBuilder
import X.UploadApi

import com.brivotix.storage.FileCacheManagerServiceImpl
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.bytedance.ies.ugc.aweme.network.RetrofitFactory
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.retrofit2.SsResponse
import com.ss.android.ugc.aweme.experiment.AppLogPullSettingsDelay
import com.ss.android.ugc.aweme.services.IStorageManagerService
import com.ss.android.ugc.aweme.setting.services.DiskCacheService
import com.ss.android.ugc.aweme.setting.ui.DiskManagerActivity

import kotlin.coroutines.Continuation
import kotlin.throwOnFailure

import okhttp3.MediaType
import okhttp3.RequestBody

// `$t` selects which of the grouped lambda bodies this instance runs.
open class ASLambdaS123S0000000_11(continuation: Continuation<*>?, @JvmField val `$t`: Int) :
    SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Disposes the pending delay before checking the two flags, then tests each flag on its own,
     * so none, one or both pulls can run in one call.
     */
    private fun applyAppLogPullSettingsDelay(result: Result<Any?>): Any? {
        result.throwOnFailure()
        AppLogPullSettingsDelay.disposable.dispose()
        if (AppLogPullFlagB.instance.enabled.value as Boolean) {
            AppLogPullSettingsDelay.pullWithFlagB()
        }
        if (AppLogPullFlagA.instance.enabled.value as Boolean) {
            AppLogPullSettingsDelay.pullWithFlagA()
        }
        return Unit
    }

    /**
     * Recomputes the cleanable disk size once and publishes it in two places: the persistent
     * store, with a timestamp, and the in-memory field.
     */
    private fun updateCachedSizeGb(result: Result<Any?>): Any? {
        result.throwOnFailure()
        try {
            FileCacheManagerServiceImpl.getInstance().refresh()
            val storageManagerService: IStorageManagerService? = DiskManagerActivity.storageManagerService
            // The division runs before the Float conversion, so an integer size loses its
            // fraction: 2560 becomes 2, then 2.0.
            val sizeGb = (DiskUsageCalculator.getCleanableSize() / 1024).toFloat()
            val currentTimeMillis = System.currentTimeMillis()
            // The size and the time are stored separately, so any reader sees the size alongside
            // when it was measured.
            DiskSizeStore.getStore().storeFloat("cached_cleanable_size_gb", sizeGb)
            DiskSizeStore.getStore().storeLong("cache_time", currentTimeMillis)
            DiskSizeStore.cachedSizeGb = sizeGb
            StringBuilderCache.release(StringBuilderCache.get().append("Async size calculation finished. Size: ")
                    .append(sizeGb).append(" GB"))
        } finally {
            // Clears the calculating flag on every exit, including when the refresh or the size
            // lookup throws.
            DiskSizeStore.calculating.set(false)
        }
        return Unit
    }

    /**
     * Posts a JSON description of the current case and page to the upload endpoint, making a
     * single blocking attempt per call.
     */
    private fun uploadPageData2CoCo(result: Result<Any?>): Any? {
        result.throwOnFailure()
        try {
            // The page info is turned into a JSON string first, so it travels as a quoted string
            // inside the outer JSON rather than as a nested object.
            val json = JsonSerializer.gson.toJson(CaseInfo.pageInfo)
            // A LinkedHashMap keeps the keys in insertion order, so the serialized body lists them
            // as written below.
            val map: HashMap<String, Any?> = LinkedHashMap()
            map["case_id"] = CaseInfo.caseId
            map["case_version"] = CaseInfo.caseVersion
            map["aid"] = 1128
            map["aos"] = "Android"
            map["source"] = "Fastbot"
            map["version_name"] = AppContextManager.INSTANCE.getVersionName()
            map["page_info"] = json
            val type = MediaType.parse("application/json; charset=utf-8")
            // If serialization yields null, the non-null assertion throws, and the catch below
            // skips the upload.
            val content = JsonSerializer.serialize(map)!!
            val body = RequestBody.create(type, content)
            val builder: RetrofitClientBuilder = RetrofitFactory.create(false).createBuilder("https://upload.example").toClientBuilder()
            builder.retryCount = 3
            // execute() runs the request on the calling thread and waits for the response.
            val response: SsResponse<Any> = (builder.build() as RetrofitClient).create(UploadApi::class.java).upload(body).execute()
            if (!response.isSuccessful()) {
                StringBuilderCache.release(StringBuilderCache.get().append("uploadPageData2CoCo failed:")
                        .append(response.message()))
            }
        } catch (e: Exception) {
            // Upload failures are ignored.
        }
        return Unit
    }

    /**
     * Returns the cache size as this lambda's result, or 0.0 when any Throwable is raised.
     */
    private fun readImdbRepairCacheSize(result: Result<Any?>): Any? {
        result.throwOnFailure()
        var size = 0.0
        try {
            size = DiskCacheService.getInstance().getCacheSize("IMDBRepairActivityV2", null)
        } catch (e: Throwable) {
            // The size stays 0 when it cannot be read.
        }
        return size
    }

    /**
     * Builds a fresh instance with the same `$t` bound to the given completion; an unknown `$t`
     * falls through to the base implementation.
     */
    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (`$t`) {
            0 -> ASLambdaS123S0000000_11(completion, 0)
            1 -> ASLambdaS123S0000000_11(completion, 1)
            2 -> ASLambdaS123S0000000_11(completion, 2)
            3 -> ASLambdaS123S0000000_11(completion, 3)
            else -> super.create(value, completion)
        }
    }

    /**
     * Ignores `value`, creates a new instance for the completion and starts it at once with a
     * successful Unit result.
     */
    final override fun invoke(value: Any?, completion: Any?): Any? {
        return when (`$t`) {
            0 -> ASLambdaS123S0000000_11(completion as Continuation<*>, 0).invokeSuspend(Result.success(Unit))
            1 -> ASLambdaS123S0000000_11(completion as Continuation<*>, 1).invokeSuspend(Result.success(Unit))
            2 -> ASLambdaS123S0000000_11(completion as Continuation<*>, 2).invokeSuspend(Result.success(Unit))
            3 -> ASLambdaS123S0000000_11(completion as Continuation<*>, 3).invokeSuspend(Result.success(Unit))
            else -> null
        }
    }

    /**
     * Routes each resume to the body chosen by `$t`; each body rethrows a failed result before
     * doing any work.
     */
    final override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (`$t`) {
            0 -> applyAppLogPullSettingsDelay(result)
            1 -> readImdbRepairCacheSize(result)
            2 -> updateCachedSizeGb(result)
            3 -> uploadPageData2CoCo(result)
            // The base implementation is abstract.
            else -> throw AbstractMethodError()
        }
    }
}
