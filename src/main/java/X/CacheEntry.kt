package X

import com.zenlafen.tasm.TemplateBundle

/** A decoded Lynx template kept in the cube template cache: its resource version, the bundle, and whether its JS code cache was asked for. */
class CacheEntry(
    @JvmField val version: Long,
    @JvmField val bundle: TemplateBundle,
    @JvmField val jsCacheGenerated: Boolean
) {
    /** The decoded template. */
    val templateBundle: TemplateBundle get() = bundle
}
