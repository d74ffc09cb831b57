package X

import com.ss.android.common.lib.AppLogNewUtils
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/** Logs that the clear-cache tips were shown, in the given form ("message": the top dialog). */
class ClearTipsMessageJob(val type: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppLogNewUtils.onEventV3("clear_cache_tips_show", JSONObject().put("type", type))
    }
}
