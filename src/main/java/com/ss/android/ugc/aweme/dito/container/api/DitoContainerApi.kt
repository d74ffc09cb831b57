/*
 * Builds the query map for a Dito page request from DitoRequestParams and fetches the page, either
 * from the fixed /aweme/v1/dito/ path or from a URL given in the route params. The result is then
 * mapped through ResponseMapper into a DitoApiResponse. The Retrofit interface is created on the
 * first fetch by a factory that receives the scene id and this instance. Each call sends an empty
 * header map.
 */
package com.ss.android.ugc.aweme.dito.container.api

import X.DitoApi
import X.DitoData
import X.DitoRequestParams
import X.RequestApiFactory
import X.ResponseMapper
import X.ViewUtils2

import com.bytedance.ies.ugc.aweme.dito.api.DitoApiResponse
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.retrofit2.SsResponse
import com.bytedance.retrofit2.http.HeaderMap
import com.bytedance.retrofit2.http.Url
import com.ss.android.ugc.aweme.location.SimpleLocationHelper
import com.ss.ugc.effectplatform.util.TextUtils

import io.reactivex.Observable

import org.json.JSONObject

import retrofit2.http.GET
import retrofit2.http.QueryMap

class DitoContainerApi(sceneId: String, viewModel: DitoViewModel) : DitoApi {
    interface DitoContainerApiRequest {
        companion object

        @GET("/aweme/v1/dito/")
        fun getDitoDataDefault(
            @QueryMap params: Map<String, Any>,
            @HeaderMap headers: Map<String, String>,
        ): Observable<SsResponse<DitoData>>

        @GET
        fun getDitoDataByUrl(
            @Url url: String,
            @QueryMap params: Map<String, Any>,
            @HeaderMap headers: Map<String, String>,
        ): Observable<SsResponse<DitoData>>
    }

    /**
     * This is only created on the first access to value, so constructing DitoContainerApi does not
     * build the request interface.
     */
    val requestLazy: Lazy<DitoContainerApiRequest> = lazy(RequestApiFactory(sceneId, false, this))

    val viewModel = viewModel

    override fun fetchDitoData(requestParams: DitoRequestParams): Observable<DitoApiResponse> {
        val params = mutableMapOf<String, Any>()
        params["scene"] = requestParams.scene()
            // 位置授权
        params["location_permission"] =
            if (SimpleLocationHelper.isLocationEnabled()) 1 else 0
        // 服务类型
        params["service_type"] = requestParams.serviceType()

        // 请求额外的业务参数
        val extraParams = requestParams.params()
        // The extra params are sent as a JSON string only when the map is a MutableMap. Otherwise
        // "params" is still present, set to an empty string.
        params["params"] = (extraParams as? MutableMap<*, *>)?.let {
            ViewUtils2.jsonObjectToString(JSONObject(it))
        }.orEmpty()
        // When ditoParams is not a MutableMap, a JSON object holding only service_type is sent
        // instead. For example, a service type of 3 gives {"service_type":3}.
        params["dito_params"] = (requestParams.ditoParams() as? MutableMap<*, *>)?.let {
            ViewUtils2.jsonObjectToString(JSONObject(it))
        } ?: ViewUtils2.jsonObjectToString(JSONObject(mapOf("service_type" to requestParams.serviceType())))


        // dito_retry is copied to the top level as its raw value, in addition to appearing inside
        // the "params" JSON string.
        requestParams.params()["dito_retry"]?.let {
            params["dito_retry"] = it
        }

        // request_path is used only if it is a String. Any other type, or a missing key, becomes
        // null and falls through to the default endpoint.
        return requestParams.routeParams()["request_path"].let {
            if (it is String) it else null
        }.let {
            if (TextUtils.isEmpty(it)) {
                requestLazy.value.getDitoDataDefault(params, mutableMapOf())
            } else {
                // The path is used as the full request URL, so it replaces the fixed path of
                // getDitoDataDefault.
                requestLazy.value.getDitoDataByUrl(it!!, params, mutableMapOf())
            }
        }.map(ResponseMapper.INSTANCE)
    }
}
