package X

import com.ss.android.ugc.aweme.base.model.UrlModel

/**
 * The skin of a POI page, which the page hands its components under "skin_style". Components read
 * its page config and its font.
 */
open class SkinStyle {
    /** The page part of the skin, when the page has one. */
    var pageSkinConfig: PageSkinConfig? = null

    /** The skin's font, once loaded; components set their labels in it. */
    var typeface: android.graphics.Typeface? = null

    /** The skin's images (the comment title's background and title image) and the count's text size. */
    var imageSet: ImageSet? = null

    /** The page part of the skin ([pageSkinConfig]), as the comment header reads its theme colour. */
    val pageConfig: PageSkinConfig?
        get() = pageSkinConfig

    /** The skin of the rating list's buttons, when the skin has one. */
    var buttonStyle: ButtonStyle? = null

    class ImageSet {
        var backgroundUrl: UrlModel? = null
        var titleImageUrl: UrlModel? = null
        /** The comment count's text size in sp, when the skin sets one. */
        var countTextSize: Int? = null
    }

    /** A button's skin: its background colour ("#RRGGBB"). */
    class ButtonStyle {
        var bgColor: String? = null
    }

    /** The skin of the comment tag rows, when the skin has one. */
    var tagStyle: TagStyle? = null

    /** A tag row's skin: its background colour ("#RRGGBB"). */
    class TagStyle {
        var backgroundColor: String? = null
    }

    companion object {
        /** The automatic skin, under the name the collect page reads it by. */
        @JvmField
        val AUTO_SKIN: shared.SkinStyle = shared.SkinStyle.AUTO_SKIN

        /** The always-light skin, under the name the rate list reads it by. */
        @JvmField
        val FORCE_WHITE: shared.SkinStyle = shared.SkinStyle.FORCE_WHITE
    }
}
