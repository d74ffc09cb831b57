package X

import com.bytedance.ies.ugc.aweme.dito.api.DitoApiResponse
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import io.reactivex.Observable
import java.util.concurrent.ConcurrentHashMap

/**
 * The requests a Dito page made ahead of time (pre-requests), by cache key: a page that would
 * request the same key takes the kept response instead.
 */
class CacheRequestManager(private val viewModel: DitoViewModel) {

    private val requestMap = ConcurrentHashMap<String, Observable<*>>()

    fun getRequestMap(): MutableMap<String, Observable<*>> = requestMap

    /** The kept request of [key], taken off the map (each one serves one page), or null. */
    @Suppress("UNCHECKED_CAST")
    fun getCacheObservable(key: String?): Observable<DitoApiResponse>? {
        key ?: return null
        return requestMap.remove(key) as? Observable<DitoApiResponse>
    }

    fun clear() {
        requestMap.clear()
    }
}
