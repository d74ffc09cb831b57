package X

import com.bytedance.ies.ugc.aweme.cube.api.model.CubeInternalSchemaModel

/*
 * The lazily computed values of a CubeInternalSchemaModel, one supplier each.
 */

/** The Lynx schema inside a cube schema: its "url" (or "schema") query value, else the schema itself. */
class SchemaSupplier(private val model: CubeInternalSchemaModel) : () -> String {
    override fun invoke(): String {
        val uri = model.schemaUri
        if (uri != null && uri.isHierarchical) {
            (uri.getQueryParameter("url") ?: uri.getQueryParameter("schema"))?.let { return it }
        }
        return model.originSchema ?: ""
    }
}

class GeckoInfoSupplier(private val model: CubeInternalSchemaModel) : () -> CacheKey2? {
    override fun invoke(): CacheKey2? = CacheKeyParser.parse(model.schema) ?: CacheKeyParser.parse(model.originSchema)
}

class ChannelSupplier(private val model: CubeInternalSchemaModel) : () -> String? {
    override fun invoke(): String? = model.geckoInfo?.channel
}

class BundleSupplier(private val model: CubeInternalSchemaModel) : () -> String? {
    override fun invoke(): String? = model.geckoInfo?.bundle
}

/** An integer query flag of the schema, 0 when absent or not a number. */
private fun CubeInternalSchemaModel.intFlag(key: String): Int =
    if (schemaUri?.isHierarchical == true) {
        CubeInternalSchemaModel.getQueryParameter(this, key)?.trim()?.toIntOrNull() ?: 0
    } else {
        0
    }

class MemoryCacheSupplier(private val model: CubeInternalSchemaModel) : () -> Int {
    override fun invoke(): Int = model.intFlag("enable_memory_cache")
}

class DataDirectPassSupplier(private val model: CubeInternalSchemaModel) : () -> Int {
    override fun invoke(): Int = model.intFlag("enable_data_direct_pass")
}

class GeckoDisableSupplier(private val model: CubeInternalSchemaModel) : () -> Int {
    override fun invoke(): Int = model.intFlag("disable_gecko")
}

/** The schema's extra values start empty. */
class ExtraSupplier : () -> MutableMap<String, Any?> {
    override fun invoke(): MutableMap<String, Any?> = mutableMapOf()
}
