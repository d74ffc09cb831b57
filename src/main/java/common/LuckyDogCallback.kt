package common

import com.bytedance.ug.sdk.luckydog.api.LuckyDogSDK
import org.json.JSONObject

/**
 * The LuckyDog SDK's answer to a task submit: onK on any answer, then on success onSuccess and
 * onResult (status 0 with the SDK's data), on failure onFailure with its code and message.
 */
class LuckyDogCallback(
    private val onK: () -> Unit,
    private val onSuccess: () -> Unit,
    private val onResult: (TaskResult) -> Unit,
    private val onFailure: (Int?, String?) -> Unit,
) : LuckyDogSDK.SubmitTaskCallback {
    override fun onSuccess(data: JSONObject?) {
        onK()
        onSuccess()
        onResult(TaskResult(0, data?.let { com.google.gson.JsonParser.parseString(it.toString()) }))
    }

    override fun onFailed(code: Int, message: String?) {
        onK()
        onFailure(code, message)
    }
}
