package X

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import com.ss.android.ugc.aweme.poi.bean.PoiDcdProductItem
import com.ss.android.ugc.aweme.poi.model.PoiBundle

/**
 * A POI detail's product card: a frame that holds the bound product and its POI, with the corners
 * that [setRadius] rounds. What the product shows inside is not known here, so the frame stays empty.
 */
class DcdProductView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {

    var item: PoiDcdProductItem? = null
        private set

    var poiBundle: PoiBundle? = null
        private set

    /** The corner radius in pixels. */
    var cornerRadiusPx: Int = 0
        private set

    /** Shows [item] of the POI of [bundle]. */
    fun bind(item: PoiDcdProductItem, bundle: PoiBundle?) {
        this.item = item
        poiBundle = bundle
    }

    /** Rounds the card's corners by [radiusPx] pixels (0: square corners). */
    fun setRadius(radiusPx: Int) {
        cornerRadiusPx = radiusPx
        clipToOutline = radiusPx > 0
        outlineProvider = if (radiusPx > 0) RoundOutline(radiusPx) else ViewOutlineProvider.BACKGROUND
        invalidateOutline()
    }

    private class RoundOutline(val radius: Int) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
        }
    }
}
