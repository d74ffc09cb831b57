package X

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.ss.android.ugc.aweme.feed.model.AwemeRawAd
import com.ss.android.ugc.aweme.utils.EventBusWrapper

/**
 * Books an ad's appointment (a launch or an event the ad announces). An ad already booked, or held
 * booked by its caller, answers true at once. No first-commit file names the booking service's
 * address, so no booking request goes out: an unbooked ad's booking fails as an offline one would,
 * and the ad stays unbooked. A booking that is taken marks the ad and posts a [StatusEvent] on the
 * event bus, so every bar showing that ad follows. The callback always runs on the main thread.
 */
object AppointmentManager {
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
        finish(rawAd, false, showToast, callback)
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
