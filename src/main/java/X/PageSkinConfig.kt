package X

import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.aweme.base.model.UrlModel

/**
 * The page part of a POI page's skin ("page_skin_config" of the page's skin map): [value] is the
 * colour of the skin's icon blocks (see IconBackgroundDrawable); no value leaves the blocks as the
 * layout has them. A rate list also reads the page's background colour ([bgColor], "#RRGGBB")
 * and the skin's font: the file to download ([fontModel]), or a font by family or name.
 */
class PageSkinConfig {
    @JvmField
    var value: String? = null

    @SerializedName("bg_color")
    @JvmField
    var bgColor: String? = null

    @SerializedName("font_model")
    @JvmField
    var fontModel: UrlModel? = null

    @SerializedName("font_family")
    @JvmField
    var fontFamily: String? = null

    @SerializedName("font_name")
    @JvmField
    var fontName: String? = null

    /** The page's theme colour ("#RRGGBB"), when the skin sets one. */
    @JvmField
    var themeColor: String? = null
}
