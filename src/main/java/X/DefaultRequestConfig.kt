package X

import com.bytedance.ies.ugc.aweme.dito.DitoCommonApi
import com.bytedance.ies.ugc.aweme.dito.api.DitoApiResponse
import com.bytedance.ies.ugc.aweme.network.RetrofitFactory
import com.ss.android.constants.CommonConstants
import io.reactivex.Observable

/**
 * How a Dito page requests its data: a GET of [path] on the app's API server
 * ([DitoCommonApi]) with the request's params, its dito params and its business params as the
 * query. A config without a path has no server to ask, and its requests fail.
 */
open class DefaultRequestConfig @JvmOverloads constructor(
    open val path: String? = null
) : DitoPageApi {

    /** The query of one request: its params, then the dito and business params laid over them. */
    open fun query(params: DitoRequestParams): MutableMap<String, Any> {
        val query = LinkedHashMap<String, Any>()
        fun putAll(map: Map<String, Any?>) = map.forEach { (k, v) -> if (v != null) query[k] = v }
        putAll(params.params())
        putAll(params.ditoParams())
        putAll(params.bizParams)
        return query
    }

    override fun request(params: DitoRequestParams): Observable<DitoApiResponse> {
        val apiPath = path
        if (apiPath.isNullOrEmpty()) {
            return Observable.error(IllegalStateException("no api path for this dito page"))
        }
        return RetrofitFactory.getInstance(false)
            .createBuilder(CommonConstants.API_URL_PREFIX_SI)
            .build()
            .create(DitoCommonApi::class.java)
            .getDitoData(apiPath, query(params))
            .map(DitoResponseMapper.extract)
    }
}
