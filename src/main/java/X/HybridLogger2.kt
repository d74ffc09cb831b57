package X

import com.ss.android.agilelogger.ALog

/**
 * The hybrid framework's log, under the tag "ECHybrid".
 */
object HybridLogger2 {
    private const val TAG = "ECHybrid"

    @JvmStatic
    fun log(type: HybridLogType, msg: String) {
        when (type) {
            HybridLogType.ERROR -> ALog.e(TAG, msg)
        }
    }
}
