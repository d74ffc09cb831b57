/*
 * Collects display density, a ROM label, and the real screen size in pixels and dp into a string
 * map.
 */
package app.model

import android.content.Context
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.WindowManager
import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import org.json.JSONException
import org.json.JSONObject

object DisplayInfoCollector {
    @JvmStatic
    fun collectDisplayInfo(): MutableMap<String, String> {
        val payload = mutableMapOf<String, String>()
        val context = AppContextHolder3.applicationContext

        val dm = DisplayMetrics()
        val metricsWm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        if (metricsWm != null) {
            try {
                metricsWm.defaultDisplay.getMetrics(dm)
            } catch (e: Exception) {
                // metrics stay at their defaults
            }
        }
        // If the window service is missing or getMetrics throws, this reports the value from the
        // freshly constructed DisplayMetrics.
        payload["widget_dpi"] = dm.densityDpi.toFloat().toString()

        // A valid OsVersionCache entry wins. Otherwise the label is built here and is not stored
        // back in the cache.
        val rom = if (OsVersionCache.isValid)
            OsVersionCache.cached
        else {
            var _tempRom = HarmonyVersion.versionLabel
            if(HarmonyVersion.isHarmonyOSVersion()) {
                try {
                    val model = JSONObject(JSONTokenerGetter.get(HarmonyVersion.getHarmonyOSVersion()))
                    _tempRom += "-harmony_version:" + model.optString("version")
                } catch (e: JSONException) {
                    // Malformed version JSON is rethrown as RuntimeException, which aborts the
                    // whole collection. A missing version key gives an empty suffix value through
                    // optString.
                    throw RuntimeException(e)
                }
            }
            _tempRom

        }
        payload["widget_rom"] = rom

        val wm = AppContextHolder3.applicationContext
            .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val realSize = Point().apply {
            // getRealSize reports the full display, including system decoration areas.
            wm.defaultDisplay.getRealSize(this)
        }
        payload["widget_window_w"] = realSize.x.toString()
        payload["widget_window_h"] = realSize.y.toString()
        // Converts pixels to dp, rounding half up. For example, 1080 px at density 2.75 gives
        // 392.7 + 0.5 = 393.2, stored as "393".
        payload["widget_window_w_dp"] = (realSize.x / AppContextHolder3.applicationContext.resources.displayMetrics.let { it.density } + 0.5f).toInt().toString()
        payload["widget_window_h_dp"] = (realSize.y / AppContextHolder3.applicationContext.resources.displayMetrics.let { it.density } + 0.5f).toInt().toString()

        return payload
    }
}
