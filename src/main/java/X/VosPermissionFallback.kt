package X

import android.app.Activity

/** Where runtime permissions do not exist: the request goes on as granted, as long as the page is still open. */
object VosPermissionFallback {
    @JvmStatic
    fun proceed(activity: Activity, request: VosRequest, requestId: String?, callback: VosCallback?) {
        if (activity.isFinishing) return
        VosLogger.log("voice permission granted without runtime permissions for ${requestId ?: request.sessionId}")
    }
}
