package X

import com.ss.android.ugc.aweme.base.model.UrlModel

/**
 * One item of a Dito toolbar: its [type] (0 icon, 1 text, 2 icon over a label), its text, its icon
 * (a bundled one by name, else an image), the icon's size in dp (0: the default), the text's
 * background, and the actions its click runs.
 */
class ToolbarItem @JvmOverloads constructor(
    val type: Int = 0,
    val text: Text? = null,
    val icon: Icon? = null,
    val height: Int = 0,
    val width: Int = 0,
    val background: Background? = null,
    val actions: List<DitoAction>? = null
) {
    /** The item's text and its colour, by colour resource name. */
    class Text @JvmOverloads constructor(val content: String? = null, val colorName: String? = null)

    /** The item's icon: a bundled icon's name ("X_ICON", "ARROW_ICON", ...) or an image. */
    class Icon @JvmOverloads constructor(val name: String? = null, val urlModel: UrlModel? = null)

    /** The text item's background: a colour and a corner radius in dp. */
    class Background @JvmOverloads constructor(val color: String? = null, val radius: Int = 0)
}
