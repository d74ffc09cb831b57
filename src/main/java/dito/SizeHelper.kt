package dito

import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/**
 * Keeps the laid-out size of a Dito component view: its top and bottom, and its height with
 * padding and margins, which it also hands to the bound model (temporary "dito_view_height") so
 * the page can read a component's size without its view.
 */
class SizeHelper {
    var top = 0
        private set
    var bottom = 0
        private set
    /** The height the view takes, margins included. */
    var fullHeight = 0
        private set

    fun updateSize(
        model: BaseDitoModel<*>?,
        top: Int,
        bottom: Int,
        paddingTop: Int,
        paddingBottom: Int,
        topMargin: Int,
        bottomMargin: Int
    ) {
        this.top = top
        this.bottom = bottom
        fullHeight = (bottom - top) + topMargin + bottomMargin
        model?.putTemporary(fullHeight, "dito_view_height")
        model?.putTemporary(bottom - top - paddingTop - paddingBottom, "dito_content_height")
    }
}
