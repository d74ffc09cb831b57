package X

import com.ss.android.ugc.aweme.feed.multi_device_resume.utils.MultiDeviceResumeNewManager

/** Hears the cast source's answer to a resume push: a failed push asks for a new browse before the next one. */
class SdkCallback {
    fun onPushResult(success: Boolean) {
        if (!success) {
            MultiDeviceResumeNewManager.needsRestart = true
        }
    }
}
