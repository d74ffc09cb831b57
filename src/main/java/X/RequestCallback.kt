package X

import com.ss.ugc.live.sdk.msg.network.HttpCallback
import com.ss.ugc.live.sdk.msg.network.HttpResponse
import com.ss.ugc.live.sdk.msg.utils.Result

/**
 * Turns the HTTP outcome of [call] into the call's value or error and hands it, tagged, to
 * [callback] as a ProviderResult.
 */
class RequestCallback(private val call: MessageRequestCall, private val callback: ResultCallback) : HttpCallback {

    override fun onHttpResult(result: Result) {
        val outcome = when (result) {
            is Result.Success -> try {
                Result.success(call.parse(result.value as HttpResponse))
            } catch (e: Exception) {
                Result.error(call.toError(e))
            }
            is Result.Failure -> Result.error(call.toError(result.error))
        }
        callback.success(ProviderResult(call.tag, outcome))
    }
}
