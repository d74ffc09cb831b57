package X

import android.graphics.Typeface
import com.zenlafen.tasm.behavior.shadow.text.TypefaceCache

/** The cube's typeface provider for Lynx cards: no custom font families are bundled, so it has none. */
class TypefaceProvider private constructor() : TypefaceCache.TypefaceProvider {
    override fun getTypeface(fontFamily: String?, style: Int): Typeface? = null

    companion object {
        @JvmField
        val INSTANCE = TypefaceProvider()
    }
}
