package X

import android.net.Uri
import com.bytedance.ies.ugc.aweme.cube.api.config.CubeConfig
import com.bytedance.ies.ugc.aweme.cube.api.model.CubeInternalSchemaModel

/** Reads what a cube card's schema and config say about its load. */
object CubeSchemaResolver {
    /** The font scale that the schema asks for; none is set by a schema here. */
    @JvmStatic
    fun resolveFontScale(config: CubeConfig): Float? = null

    /** Where the card's code cache is kept: under its schema; null for a blank schema. */
    @JvmStatic
    fun resolveCachePath(schema: String?): String? = schema?.takeIf { it.isNotBlank() }

    /** The schema's query parameters (the first value of each), handed to the card as its queryItems. */
    @JvmStatic
    fun buildQueryItems(model: CubeInternalSchemaModel, config: CubeConfig): Map<String, String> {
        val uri: Uri = model.schemaUri
        val items = LinkedHashMap<String, String>()
        if (!uri.isOpaque) {
            for (name in uri.queryParameterNames) {
                uri.getQueryParameter(name)?.let { items[name] = it }
            }
        }
        return items
    }

    /** The key a template's config is kept under: its name. */
    @JvmStatic
    fun resolveKey(name: String): String = name
}
