package dito

import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/**
 * Keeps the laid-out size of a Dito container view and writes it into the model the view shows
 * (its extra map: "dito_view_top", "dito_view_bottom" and "dito_view_height", the height with
 * margins, in px), so that the page can read a component's last size.
 */
class SizeHelper {

    var top: Int = 0
        private set

    var bottom: Int = 0
        private set

    /** The height with the vertical margins. */
    var outerHeight: Int = 0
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
        // The padding lies inside [top, bottom]; it is kept for a content height of at least 0.
        val height = maxOf(bottom - top, paddingTop + paddingBottom)
        outerHeight = height + topMargin + bottomMargin
        model ?: return
        model.extraMap["dito_view_top"] = top
        model.extraMap["dito_view_bottom"] = bottom
        model.extraMap["dito_view_height"] = outerHeight
    }
}
