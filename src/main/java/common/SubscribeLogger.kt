package common

import com.ss.android.ugc.aweme.common.MobClickHelper
import org.json.JSONObject

/** The common-subscribe panels' analytics: each event goes to AppLog with its JSON params. */
object SubscribeLogger {
    @JvmStatic
    fun log(event: String, params: JSONObject) = MobClickHelper.onEventV3(event, params)
}
