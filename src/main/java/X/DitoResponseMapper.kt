package X

import com.bytedance.ies.ugc.aweme.dito.api.DitoApiResponse
import com.bytedance.retrofit2.SsResponse
import io.reactivex.functions.Function

/** Turns the Dito page API's answer into the page's response, as a Dito page request does. */
object DitoResponseMapper {
    /** The answer's page and headers; a failed call or a non-zero status is an error. */
    @JvmField
    val extract: Function<SsResponse<DitoDataResponse>, DitoApiResponse> = Function { response ->
        val body = response.body()
        if (!response.isSuccessful || body == null || !body.isSuccess) {
            throw IllegalStateException("dito request failed: ${body?.statusMsg ?: response.message()}")
        }
        val headers = LinkedHashMap<String, String>()
        response.headers()?.forEach { headers[it.name] = it.value }
        DitoApiResponse(body.data, headers)
    }
}
