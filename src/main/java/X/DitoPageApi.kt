package X

import com.bytedance.ies.ugc.aweme.dito.api.DitoApiResponse
import io.reactivex.Observable

/**
 * Where a Dito page's data comes from: one request with the page's params gives the page's
 * responses (one, or one per chunk).
 */
interface DitoPageApi {
    fun request(params: DitoRequestParams): Observable<DitoApiResponse>
}
