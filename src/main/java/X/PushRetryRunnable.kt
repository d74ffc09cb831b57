package X

import com.ss.android.ugc.aweme.feed.multi_device_resume.utils.MultiDeviceResumeNewManager

/** One of the pushes scheduled after a scan-code click: pushes the current item's resume again. */
class PushRetryRunnable(val isScan: Boolean?) : Runnable {
    override fun run() {
        MultiDeviceResumeNewManager.pushAwemeResume()
    }
}
