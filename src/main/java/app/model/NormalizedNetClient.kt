/*
 * Provides one shared INormalizedNetApi service built from the configured base URL, plus a helper
 * that turns an optional JSON string into a JSON request body.
 */
package app.model

import com.bytedance.ies.ugc.aweme.network.RetrofitFactory
import com.google.gson.JsonObject
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.utils.GsonHolder
import com.ss.android.ugc.pendant_base.normalize.component.INormalizedNetApi

import java.util.concurrent.atomic.AtomicBoolean

import okhttp3.MediaType
import okhttp3.RequestBody

object NormalizedNetClient {

    /**
     * Created once, when the object is first accessed, and reused by all callers.
     */
    val api: INormalizedNetApi = createBuilder().build().create(INormalizedNetApi::class.java)

    val started = AtomicBoolean(false)

    private fun createBuilder() =
        RetrofitFactory.getFactory(false)
            .createBuilder(NormalizedNetConfig.baseUrl)

    fun createRequestBody(extraStr: String?): RequestBody {
        ALog.i("NormalizedNet", "generateRequestBody is called, extra = $extraStr.")
        // A parsing failure is logged and replaced by an empty JsonObject, which gives a body of
        // {}.
        val jsonObject = runCatching {
            GsonHolder.getInstance().gson.fromJson(extraStr, JsonObject::class.java)
        }.onFailure {
            ALog.e("NormalizedNet", "JsonObject error msg = ${it.message}")
        }.getOrElse {
            JsonObject()
        } ?: JsonObject()
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())
    }

}
