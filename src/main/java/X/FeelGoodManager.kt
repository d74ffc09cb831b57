/*
 * Reports one event per call to the survey endpoint and turns the reply into success or failure on
 * the callback. showFeelGood reads the shared userInfo and client, which must be set before any
 * call, and rejects early when something is missing. report builds the JSON body and posts it
 * asynchronously through OkHttp. Early rejections call back on the caller's thread; network
 * outcomes are posted through the main-thread handler.
 */
package X

import android.os.Handler
import android.os.Looper
import android.os.Build
import com.ss.android.constants.CommonConstants
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException

/**
 * Asks the FeelGood survey platform whether a survey is due for an event: it reports the event
 * with the user's info, and the platform's answer goes to the callback on the main thread. Until
 * [FeelGoodServiceImpl][com.ss.android.ugc.aweme.feelgood.serviceimpl.FeelGoodServiceImpl] has set
 * it up, or without user info or an activity, nothing is sent and the callback is told why.
 */
class FeelGoodManager {
    @JvmField
    var userInfo: FeelGoodUserInfo? = null

    @JvmField
    var client: OkHttpClient? = null

    /**
     * OkHttp runs its callbacks off the main thread, so outcomes are posted here first.
     */
    private val main = Handler(Looper.getMainLooper())

    fun showFeelGood(eventId: String, config: FeelGoodConfig, callback: FeelGoodCallback) {
        val info = userInfo
        val http = client
        // Checks run in this order, so a missing client is reported before a missing token, and
        // that before a missing activity; every early failure uses code -1.
        when {
            http == null -> callback.onFail(-1, "feelgood not initialized")
            info == null || info.token.isNullOrEmpty() -> callback.onFail(-1, "no app_key")
            config.getActivity() == null -> callback.onFail(-1, "no activity")
            else -> report(http, eventId, info, config, callback)
        }
    }

    private fun report(http: OkHttpClient, eventId: String, info: FeelGoodUserInfo, config: FeelGoodConfig, callback: FeelGoodCallback) {
        val user = JSONObject()
            .put("user_id", info.userId)
            .put("user_name", info.userName)
            .put("os_name", "android")
            .put("os_version", Build.VERSION.RELEASE)
            .put("app_version", info.appVersion)
        // Extra fields go in after the built-in ones, so an extra key such as "user_id" replaces
        // the built-in value.
        config.extraParams?.forEach { (k, v) -> user.put(k, v) }
        // Without a language in the user info, the device locale's language is sent.
        val payload = JSONObject()
            .put("token", info.token)
            .put("language", info.language ?: java.util.Locale.getDefault().language)
            .put("device", info.device)
            .put("user", user)
            .put("events", JSONArray().put(JSONObject().put("type", eventId).put("cnt", 1).put("is_custom", 1)))
        val request = Request.Builder()
            .url(CommonConstants.API_URL_PREFIX_API + "/athena/survey/platform/action/report/")
            .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), payload.toString()))
            .build()
        http.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                main.post { callback.onFail(-1, e.toString()) }
            }

            override fun onResponse(call: Call, response: Response) {
                val text = response.use { it.body()?.string() }
                // A non-2xx status, a missing body or text that is not a JSON object all leave
                // answer null.
                val answer = if (response.isSuccessful) runCatching { JSONObject(text ?: "") }.getOrNull() else null
                main.post {
                    // Those cases fail with the HTTP status as the code, unlike the -1 of network
                    // errors.
                    if (answer != null) callback.onSuccess(answer) else callback.onFail(response.code(), "bad answer")
                }
            }
        })
    }
}
