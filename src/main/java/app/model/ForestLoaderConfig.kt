package app.model

import com.bytedance.ies.abmock.SettingsManager
import org.json.JSONObject

/**
 * The mini-program container's loader settings: the server's JSON under
 * "bdp_dynamic_container_config" (empty when not set), and the use_forest_loader flag that
 * BdpDynamicContainerServicePlugImpl reads once and keeps here as "1" or "0".
 */
object ForestLoaderConfig {
    @JvmStatic
    var useForestLoaderFlag: String? = null

    @JvmStatic
    fun getSettings(): JSONObject {
        val text = SettingsManager.getInstance().getStringValue("bdp_dynamic_container_config", "")
        if (text.isNullOrEmpty()) {
            return JSONObject()
        }
        return try {
            JSONObject(text)
        } catch (e: Exception) {
            JSONObject()
        }
    }
}
