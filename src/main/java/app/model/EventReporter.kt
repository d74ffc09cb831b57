package app.model

import com.ss.android.ugc.aweme.common.MobClickHelper
import org.json.JSONObject

/** Sends a growth SDK event to the app's event log, its params and any extra params as one object. */
object EventReporter {
    @JvmStatic
    fun report(event: String, params: JSONObject?, extra: JSONObject?) {
        val merged = JSONObject()
        params?.keys()?.forEach { merged.put(it, params.opt(it)) }
        extra?.keys()?.forEach { merged.put(it, extra.opt(it)) }
        MobClickHelper.onEventV3(event, merged)
    }
}
