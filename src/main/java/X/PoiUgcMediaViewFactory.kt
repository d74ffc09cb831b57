package X

import android.view.View
import com.ss.android.ugc.aweme.newdetail.widget.PoiRepeatTextureBgView

/**
 * The skinned look of the rating list's blocks: a page whose skin has a page config shows the
 * repeated-texture background behind a block; other pages hide it.
 */
object PoiUgcMediaViewFactory {
    /** Whether the page's skin styles its blocks (it has a page config). */
    @JvmStatic
    fun isStyleEnabled(skin: SkinStyle?): Boolean = skin?.pageSkinConfig != null

    /** Whether the page has a custom skin (the same as [isStyleEnabled]). */
    @JvmStatic
    fun isCustomSkinStyle(skin: SkinStyle?): Boolean = isStyleEnabled(skin)

    /** Whether the skin's repeated texture shows behind the blocks (the same as [isStyleEnabled]). */
    @JvmStatic
    fun isRepeatTextureEnabled(skin: SkinStyle?): Boolean = isStyleEnabled(skin)

    /** Shows the repeated texture behind [view] ([bind]). */
    @JvmStatic
    fun applyRepeatTexture(view: View, textureBg: PoiRepeatTextureBgView, skin: SkinStyle?) = bind(view, textureBg, skin)

    /** Shows [textureBg] under [view] when the skin styles the page, and hides it otherwise. */
    @JvmStatic
    fun bind(view: View, textureBg: PoiRepeatTextureBgView, skin: SkinStyle?) {
        textureBg.visibility = if (isStyleEnabled(skin)) View.VISIBLE else View.GONE
    }

    /** A rating tag's image view ([TagViewFactory.createImageView]). */
    @JvmStatic
    fun newImageView(context: android.content.Context, item: TagItem, extras: Map<String, String>): View =
        TagViewFactory.createImageView(context, item, extras)

    /** A rating tag's text view ([TagViewFactory.createTextView]). */
    @JvmStatic
    fun newTextView(context: android.content.Context, item: TagItem, extras: Map<String, String>, isDetailPage: Boolean): View =
        TagViewFactory.createTextView(context, item, extras, isDetailPage)

    /** [bind] under the name the rate list's folded component calls it by. */
    @JvmStatic
    fun applySkin(view: View, textureBg: PoiRepeatTextureBgView, skin: SkinStyle?) = bind(view, textureBg, skin)
}
