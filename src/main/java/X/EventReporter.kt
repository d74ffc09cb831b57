package X

import com.ss.android.ugc.aweme.common.MobClickHelper

/** Sends an app event whose params the supplier gives at the time of sending. */
object EventReporter {
    @JvmStatic
    fun report(event: String, params: () -> Map<String, String>) {
        MobClickHelper.onEventV3(event, params())
    }
}
