package X

import com.bytedance.ies.ugc.aweme.dito.api.DitoApiResponse
import io.reactivex.Observable

/** A Dito page's own data source: its request is [fetchDitoData] with the request's params. */
interface DitoApi : DitoPageApi {
    fun fetchDitoData(requestParams: DitoRequestParams): Observable<DitoApiResponse>

    override fun request(params: DitoRequestParams): Observable<DitoApiResponse> = fetchDitoData(params)
}
