package X

import com.bytedance.ies.abmock.SettingsManager

/** One quick-settings tile's entry of the tile settings: the schema its click opens. */
class DyLiteTileEntry(@JvmField val schema: String?)

/** The quick-settings tiles' settings, each tile's entry by its key ("DYLITE_INCENTIVE", ...). */
class DyLiteConfig(@JvmField val entries: Map<String, DyLiteTileEntry>?)

/**
 * The quick-settings tiles' configuration: the server's "dylite_tile_config" setting when it has
 * one, else [DEFAULT_CONFIG], which names no tile (a tile then opens the bare app schema).
 */
object DyLiteConfigManager {
    const val SETTINGS_KEY = "dylite_tile_config"

    @JvmField
    val DEFAULT_CONFIG = DyLiteConfig(emptyMap())

    @JvmStatic
    fun getConfig(): DyLiteConfig? = SettingsManager.getInstance().getValue(SETTINGS_KEY, DyLiteConfig::class.java)
}
