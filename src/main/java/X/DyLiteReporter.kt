package X

import com.ss.android.ugc.aweme.common.MobClickHelper
import org.json.JSONObject

/** Reports the quick-settings tiles' shows (each time the panel shows a tile) and clicks, by tile key. */
object DyLiteReporter {
    @JvmStatic
    fun reportShow(tileKey: String) = report("tile_service_show", tileKey)

    @JvmStatic
    fun reportClick(tileKey: String) = report("tile_service_click", tileKey)

    private fun report(event: String, tileKey: String) {
        MobClickHelper.onEventV3(event, JSONObject().put("tile_type", tileKey.lowercase()))
    }
}
