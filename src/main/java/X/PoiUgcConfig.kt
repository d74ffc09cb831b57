package X

import android.graphics.Typeface
import com.google.gson.Gson

/**
 * The skin style config of a POI rate list, kept in its page's params under "skin_style": the
 * page's skin map (by part), the parts read from it (page, module and COI module config), and the
 * skin's font (downloaded, or found by family).
 */
class PoiUgcConfig : SkinStyle() {
    /** The page's skin map: each part's JSON, by its key ("page_skin_config", ...). */
    var skinStyleMap: Map<String, String>? = null

    var lottieConfig: LottieConfig? = null

    var coiModuleConfig: CoiModuleConfig? = null

    /** Reads the parts of [skinStyleMap]. */
    val gson: Gson = Gson()

    /** The download of the skin's font file, when the page config names one. */
    var skinFontLoader: SkinFontLoader? = null

    /** The skin's font found by its family name, when the page config names one. */
    var customFont: Typeface? = null

    /** The skin's button style (its background colour), as the rating card's reply block reads it. */
    val style: ButtonStyle?
        get() = buttonStyle

    /** The skin's digg icons; no skin part names them, so none. */
    var iconConfig: DiggIconConfig? = null

    /** The digg icons a skin may set: the primary and the secondary one. */
    class DiggIconConfig {
        var primaryIcon: com.ss.android.ugc.aweme.base.model.UrlModel? = null
        var secondaryIcon: com.ss.android.ugc.aweme.base.model.UrlModel? = null

        fun primaryIcon(): com.ss.android.ugc.aweme.base.model.UrlModel? = primaryIcon

        fun secondaryIcon(): com.ss.android.ugc.aweme.base.model.UrlModel? = secondaryIcon
    }
}
