package X

import com.bytedance.ies.ugc.aweme.cube.mob.PoiLynxKitReportInfo
import com.ss.android.common.lib.AppLogNewUtils

/** Logs a cube card's report event (AppLog). */
object PoiReporter {
    @JvmStatic
    fun report(info: PoiLynxKitReportInfo) {
        val name = info.eventName ?: return
        AppLogNewUtils.onEventV3(name, info.toJson())
    }
}
