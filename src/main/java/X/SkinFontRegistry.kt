package X

import android.graphics.Typeface
import com.bytedance.ies.ugc.aweme.cube.api.font.ICubeFontService
import java.util.concurrent.ConcurrentHashMap

/**
 * The fonts that skinned POI pages use: the cube font service, and the fonts loaded so far by
 * family or file name ([fontCache]; a font not loaded yet is absent).
 */
object SkinFontRegistry {
    @JvmField
    val service: ICubeFontService = object : ICubeFontService {}

    @JvmField
    val fontCache: FontCache = FontCache()

    class FontCache {
        private val fonts = ConcurrentHashMap<String, Typeface>()

        fun get(name: String): Typeface? = fonts[name]

        fun put(name: String, typeface: Typeface) {
            fonts[name] = typeface
        }
    }
}
