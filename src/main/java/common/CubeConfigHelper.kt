package common

import android.net.Uri
import com.bytedance.ies.ugc.aweme.cube.api.config.CubeConfig

/**
 * Reads a card schema ("cube://config?scene=...&read_res_on_main_thread=1&render_template_on_main_thread=1")
 * into the settings it names, and lays them over a page's default card config.
 */
object CubeConfigHelper {

    /** The schema's query params (empty for a schema that can't be read). */
    @JvmStatic
    fun parseSchema(schema: String?): Map<String, String> {
        val uri = runCatching { Uri.parse(schema) }.getOrNull() ?: return emptyMap()
        val params = LinkedHashMap<String, String>()
        runCatching { uri.queryParameterNames }.getOrNull()?.forEach { name ->
            uri.getQueryParameter(name)?.let { params[name] = it }
        }
        return params
    }

    /** [base] with the schema's settings laid over it; null when the schema names none. */
    @JvmStatic
    fun mergeConfig(params: Map<String, String>, base: CubeConfig): CubeConfig? {
        if (params.isEmpty()) return null
        val load = base.lynxLoadConfig.copy()
        params["read_res_on_main_thread"]?.let { load.readResOnMainThread = isOn(it) }
        params["render_template_on_main_thread"]?.let { load.renderTemplateOnMainThread = isOn(it) }
        return CubeConfig.copyWith(base, params["scene"] ?: base.scene, base.cubeInitConfig, base.lynxInitConfig, load)
    }

    private fun isOn(value: String) = value == "1" || value.equals("true", ignoreCase = true)
}
