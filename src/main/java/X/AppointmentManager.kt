package X

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.ss.android.ugc.aweme.app.api.Api
import com.ss.android.ugc.aweme.feed.model.AwemeRawAd
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * Books an ad's appointment (a launch or an event the ad announces) with the app's server. An ad
 * already booked answers true at once; otherwise the booking is sent and, when the server takes
 * it, the ad is marked booked and a [StatusEvent] goes out on the event bus. The callback always
 * runs on the main thread.
 */
object AppointmentManager {
    const val APPOINT_PATH = "/aweme/v1/commerce/ad/appointment/"

    private val client = OkHttpClient()
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Posted when an ad's appointment is booked, so every bar showing that ad can follow. */
    class StatusEvent(@JvmField val adId: Long?, @JvmField val booked: Boolean)

    @JvmStatic
    fun appoint(rawAd: AwemeRawAd?, appointed: Boolean?, showToast: Boolean, callback: AppointCallback) {
        if (rawAd == null || rawAd.adId == null) {
            callback.onSuccess(false)
            return
        }
        if (appointed == true || rawAd.isAppointmentBooked) {
            callback.onSuccess(true)
            return
        }
        val body = FormBody.Builder()
            .add("ad_id", rawAd.adId.toString())
            .add("creative_id", (rawAd.creativeId ?: 0L).toString())
            .add("log_extra", rawAd.logExtra ?: "")
            .build()
        val request = try {
            Request.Builder().url(Api.API_URL_PREFIX_SI + APPOINT_PATH).post(body).build()
        } catch (e: IllegalArgumentException) {
            callback.onSuccess(false)
            return
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                finish(rawAd, false, showToast, callback)
            }

            override fun onResponse(call: Call, response: Response) {
                // The server answers {"status_code": 0} when the booking is taken.
                val booked = response.use {
                    it.isSuccessful && try {
                        org.json.JSONObject(it.body()?.string() ?: "").optInt("status_code", -1) == 0
                    } catch (e: org.json.JSONException) {
                        false
                    }
                }
                finish(rawAd, booked, showToast, callback)
            }
        })
    }

    private fun finish(rawAd: AwemeRawAd, booked: Boolean, showToast: Boolean, callback: AppointCallback) {
        mainHandler.post {
            if (booked) {
                rawAd.isAppointmentBooked = true
                EventBusWrapper.post(StatusEvent(rawAd.adId, true))
            }
            if (showToast) {
                val context = AppContextManager.getApplicationContext()
                Toast.makeText(context, if (booked) "Booked" else "Booking failed, try again", Toast.LENGTH_SHORT).show()
            }
            callback.onSuccess(booked)
        }
    }
}
