package X

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.bytedance.dux.text.DuxTextView
import com.bytedance.lighten.core.Lighten
import com.bytedance.lighten.loader.SmartImageView
import com.ss.android.ugc.aweme.commercialize.utils.dpToPx

/**
 * Makes the views of a POI rating's tag row from its tags: a text tag as a one-line text view, an
 * image tag as an image view loading the tag's image, each sized, padded and spaced by its style
 * (dp). [createTextView] on the detail page takes the tag's nested detail style where it has one.
 * The extras are the row's event parameters.
 */
object TagViewFactory {

    private const val DEFAULT_IMAGE_SIZE_DP = 16f

    /** Whether the tag views follow a skinned rate list: its page has a skin style config. */
    @JvmStatic
    fun isSupported(config: PoiUgcConfig?): Boolean = config != null

    @JvmStatic
    fun createImageView(context: Context, item: TagItem, extras: Map<String, String>): View {
        val style = item.style
        val view = SmartImageView(context)
        val width = (style?.width ?: DEFAULT_IMAGE_SIZE_DP).dpToPx().toInt()
        val height = (style?.height ?: DEFAULT_IMAGE_SIZE_DP).dpToPx().toInt()
        view.layoutParams = layoutParams(width, height, style)
        val url = item.imageUrl
        if (!url.isNullOrEmpty()) {
            Lighten.load(url).with(context).into(view).display()
        }
        return view
    }

    @JvmStatic
    fun createTextView(context: Context, item: TagItem, extras: Map<String, String>, isDetailPage: Boolean): DuxTextView {
        val style = if (isDetailPage) item.style?.abTestStyle ?: item.style else item.style
        val view = DuxTextView(context)
        view.maxLines = 1
        view.ellipsize = TextUtils.TruncateAt.END
        view.gravity = Gravity.CENTER_VERTICAL
        view.text = item.text
        style?.fontSize?.let { view.setTextSize(TypedValue.COMPLEX_UNIT_SP, it) }
        parseColor(style?.textColor)?.let { view.setTextColor(it) }
        parseColor(style?.backgroundColor)?.let { color ->
            view.background = GradientDrawable().apply {
                setColor(color)
                cornerRadius = (style?.cornerRadius ?: 0f).dpToPx()
            }
        }
        val paddings = style?.paddings
        if (paddings != null) {
            view.setPaddingRelative(px(paddings, 0), px(paddings, 1), px(paddings, 2), px(paddings, 3))
        }
        view.layoutParams = layoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, style)
        return view
    }

    private fun layoutParams(width: Int, height: Int, style: TagStyle?): LinearLayout.LayoutParams {
        val params = LinearLayout.LayoutParams(width, height)
        params.gravity = Gravity.CENTER_VERTICAL
        val margins = style?.margins
        if (margins != null) {
            params.setMargins(px(margins, 0), px(margins, 1), px(margins, 2), px(margins, 3))
        }
        return params
    }

    private fun px(values: List<Float>, index: Int): Int = (values.getOrNull(index) ?: 0f).dpToPx().toInt()

    private fun parseColor(color: String?): Int? {
        if (color.isNullOrEmpty()) return null
        return try {
            ViewUtils2.parseColor(color)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    // The tag views under the names the POI rating card calls them by.

    @JvmStatic
    fun createImageTagView(context: Context, item: TagItem, extras: Map<String, String>): View =
        createImageView(context, item, extras)

    @JvmStatic
    fun createTextTagView(context: Context, item: TagItem, extras: Map<String, String>, isDetailPage: Boolean): View =
        createTextView(context, item, extras, isDetailPage)

    @JvmStatic
    fun createTagView(context: Context, item: TagItem, extras: Map<String, String>, isDetailPage: Boolean): View =
        createTextView(context, item, extras, isDetailPage)

    @JvmStatic
    fun createImageTag(context: Context, item: TagItem, extras: Map<String, String>): View =
        createImageView(context, item, extras)

    @JvmStatic
    fun createTextTag(context: Context, item: TagItem, extras: Map<String, String>, isDetailPage: Boolean): View =
        createTextView(context, item, extras, isDetailPage)

    /** Draws the page's skin texture behind a rating card ([PoiUgcMediaViewFactory.bind]). */
    @JvmStatic
    fun applySkin(view: View, textureBg: com.ss.android.ugc.aweme.newdetail.widget.PoiRepeatTextureBgView, skin: SkinStyle?) =
        PoiUgcMediaViewFactory.bind(view, textureBg, skin)
}
