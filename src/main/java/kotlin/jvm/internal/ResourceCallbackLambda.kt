/*
 * Wraps three resource callbacks in one Function1, chosen by kind and sharing target, cacheKey and
 * extra. Kind 0 launches a fetch coroutine on the controller's scope. Kinds 1 and 2 run the same
 * steps: they build a ResourceResult from a Response for an optional loader delegate, then pass
 * the raw bytes to an optional holder. Other kinds return null.
 */
package kotlin.jvm.internal

import X.FetchCoroutine
import X.ResourceHolder
import X.ResourceResult
import com.bytedance.forest.model.ResourceFrom
import com.bytedance.forest.model.Response
import com.bytedance.ies.ugc.aweme.tempo.api.IResLoaderDelegate
import com.ss.android.ugc.aweme.commercialize.pitaya.controller.AnchorChangeModelController
import com.ss.android.ugc.aweme.feed.model.Aweme
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.launch

// Holds several lambda bodies; [kind] picks the one that runs.
class ResourceCallbackLambda(@JvmField var target: Any?, @JvmField var cacheKey: String, @JvmField var extra: Any?, @JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            // The argument must itself be a one-argument function, and it becomes the fetch
            // listener.
            0 -> handleFetch(p0 as Function1<Any?, Any?>)
            1 -> handleResponse(p0 as Response)
            2 -> handleResponseAgain(p0 as Response)
            else -> null
        }
    }

    fun handleFetch(fetchListener: Function1<Any?, Any?>): Any? {
        val target = target as AnchorChangeModelController
        // launch returns at once. The fetch runs later in FetchCoroutine with the Aweme taken from
        // extra, which may be null.
        target.coroutineScope.launch(block = FetchCoroutine(extra as Aweme?, target, cacheKey, fetchListener))
        return Unit
    }

    fun handleResponse(response: Response): Any? {
        val iResLoaderDelegate = target as IResLoaderDelegate?
        if (iResLoaderDelegate != null) {
            val bytes = response.provideBytes()
            val succeeded = response.isSucceed()
            val errorText = response.getErrorInfo().toString()
            // The template turns the LJIJJLI value into text, which reads "null" when the value is
            // null.
            val detailText = "${response.LJIJJLI()}"
            iResLoaderDelegate.onResourceLoaded(cacheKey, ResourceResult(errorText, bytes, succeeded, detailText).apply {
                    key = cacheKey
                    val localPath = response.getFilePath()
                    // A missing path becomes the empty string, and so does a missing source below.
                    filePath = localPath ?: ""
                    // byteCount is -1 when the result's content is null and its length otherwise;
                    // 2048 bytes give 2048.
                    byteCount = content?.size?.toLong() ?: -1L
                    val from: ResourceFrom? = response.getFrom()
                    fromName = from?.name ?: ""
                    responseDetail = response.LJIILJJIL()
                })
        }
        (extra as ResourceHolder?)?.also {
            // provideBytes is read again here, separately from the delegate step.
            val responseBytes = response.provideBytes()
            if (responseBytes == null) {
                return@also
            }
            val payload = it.payload
            // The handler runs only when both the bytes and the payload are non-null. Otherwise
            // the block ends and the method still returns Unit.
            if (payload == null) {
                return@also
            }
            it.handler.onBytes(responseBytes, payload)
        }
        return Unit
    }

    fun handleResponseAgain(response: Response): Any? {
        // Same order as handleResponse: the delegate's result comes first, then the holder's
        // bytes.
        val iResLoaderDelegate = target as IResLoaderDelegate?
        if (iResLoaderDelegate != null) {
            val bytes = response.provideBytes()
            val succeeded = response.isSucceed()
            val errorText = response.getErrorInfo().toString()
            val detailText = "${response.LJIJJLI()}"
            iResLoaderDelegate.onResourceLoaded(cacheKey, ResourceResult(errorText, bytes, succeeded, detailText).apply {
                    key = cacheKey
                    val localPath = response.getFilePath()
                    filePath = localPath ?: ""
                    byteCount = content?.size?.toLong() ?: -1L
                    val from: ResourceFrom? = response.getFrom()
                    fromName = from?.name ?: ""
                    responseDetail = response.LJIILJJIL()
                })
        }
        (extra as ResourceHolder?)?.also {
            // As above, a null byte array or a null payload skips the handler call.
            val responseBytes = response.provideBytes()
            if (responseBytes == null) {
                return@also
            }
            val payload = it.payload
            if (payload == null) {
                return@also
            }
            it.handler.onBytes(responseBytes, payload)
        }
        return Unit
    }
}
