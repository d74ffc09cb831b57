package X

import com.ss.android.agilelogger.ALog

/** Records how the common popups' data was handled: the step, the data's update key and an extra note. */
object PopupTracker {
    @JvmStatic
    fun track(step: String, updateKey: String, extra: String) {
        ALog.i("NearbyCommonPopup", "$step updateKey=$updateKey $extra")
    }
}
