package X

import com.ss.android.ugc.aweme.common.MobClickHelper

/** Sends an event with its params; a null param is sent empty. */
object EventLogger {
    @JvmStatic
    fun onEvent(event: String, params: Map<String, String?>) {
        MobClickHelper.onEventV3(event, params.mapValues { it.value ?: "" })
    }
}
