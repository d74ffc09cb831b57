package common

import com.ss.android.ugc.aweme.specact.f2.IKproPopupRequestService

/** Holds the popup request service that the reward popups go through. */
object KproPopupHelper {
    @Volatile
    private var current: IKproPopupRequestService? = null

    @JvmStatic
    fun setService(service: IKproPopupRequestService) {
        current = service
    }

    /** The service set last, or null before any. */
    @JvmStatic
    fun getService(): IKproPopupRequestService? = current
}
