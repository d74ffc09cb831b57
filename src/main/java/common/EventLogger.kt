package common

import com.ss.android.ugc.aweme.common.MobClickHelper

/** Sends an app event whose params the supplier gives at the time of sending. */
object EventLogger {
    @JvmStatic
    fun log(event: String, params: () -> Map<String, String>) {
        MobClickHelper.onEventV3(event, params())
    }
}
