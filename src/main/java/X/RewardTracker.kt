package X

import com.ss.android.common.lib.AppLogNewUtils
import common.DrawAdFeedParam
import org.json.JSONObject

/** Reports a draw ad reward's events to AppLog. */
object RewardTracker {
    @JvmStatic
    fun track(rewardInfo: DrawAdFeedParam.RewardInfo, event: String, params: JSONObject) {
        AppLogNewUtils.onEventV3(event, params)
    }
}
