package shared

import android.content.Context

/**
 * Preloads a diamond's Lynx view. There is no Lynx engine here, so it records the schema it was
 * asked for.
 */
object DiamondPreloader {
    @JvmField
    val preloaded = ArrayList<String>()

    @JvmStatic
    @Synchronized
    fun preload(scene: PreloadScene, schema: String, context: Context) {
        preloaded.add(schema)
    }
}
