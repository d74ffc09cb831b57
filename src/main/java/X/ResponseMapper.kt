package X

import com.bytedance.ies.ugc.aweme.dito.api.DitoApiResponse
import com.bytedance.retrofit2.SsResponse
import io.reactivex.functions.Function

/**
 * Turns the Dito page API's answer into the page's response: its page and headers. A failed call,
 * an empty body or a non-zero status fails the request.
 */
class ResponseMapper : Function<SsResponse<DitoData>, DitoApiResponse> {
    override fun apply(response: SsResponse<DitoData>): DitoApiResponse {
        val body = response.body()
        if (!response.isSuccessful || body == null || !body.isSuccess) {
            throw IllegalStateException("dito request failed: ${body?.statusMsg ?: response.message()}")
        }
        val headers = LinkedHashMap<String, String>()
        response.headers()?.forEach { headers[it.name] = it.value }
        return DitoApiResponse(body.data, headers)
    }

    companion object {
        @JvmField
        val INSTANCE = ResponseMapper()
    }
}
