package X

import com.ss.android.ugc.aweme.feed.danmaku.IDanmakuService
import com.ss.android.ugc.aweme.feed.model.Aweme

/**
 * Turns danmaku on or off for a key through the service's state update: the video (if any), where
 * and how the change was made, extra report values, whether it is reported and whether simple mode
 * goes with it. The last argument is the Kotlin default-argument mask the callers pass.
 */
object DanmakuSwitchHelper {
    @JvmStatic
    fun updateSwitch(service: IDanmakuService, aweme: Aweme?, enabled: Boolean, key: String, enterFrom: String?,
                     enterMethod: String?, params: Map<*, *>?, report: Boolean, simple: Boolean, mask: Int) {
        service.updateDanmakuState(aweme, key, enterFrom, enterMethod, params, enabled, report, simple)
    }
}
