package X

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ugc.aweme.feed.component.PoiRateEntryScoreIconView
import com.ss.android.ugc.aweme.newdetail.widget.PoiRepeatTextureBgView
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.aweme.poi.model.PoiDetail
import kotlin.math.roundToInt

/**
 * The comment block of a POI detail's comment card: the card inflates its comment layout into it
 * and hands it the layout's views, the block's paddings and its corner radius.
 */
class CommentLayoutView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {

    var textureBgView: PoiRepeatTextureBgView? = null
    var contentLayout: ConstraintLayout? = null
    var recyclerView: RecyclerView? = null
    var scoreIconView: PoiRateEntryScoreIconView? = null
    var poiBundle: PoiBundle? = null

    /** The corner radius (px) the block is clipped to. */
    var radius: Int = 0
        private set

    /** Pads the comment content by [paddings] in dp (left, top, right, bottom); missing sides are 0. */
    fun setContentPadding(paddings: IntArray?) {
        val px = IntArray(4) {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, (paddings?.getOrNull(it) ?: 0).toFloat(), resources.displayMetrics
            ).roundToInt()
        }
        contentLayout?.setPadding(px[0], px[1], px[2], px[3])
    }

    /** Clips the block to rounded corners of [radius] px. */
    fun setRadius(radius: Int) {
        this.radius = radius
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
            }
        }
        clipToOutline = radius > 0
    }

    /** Fills the block from the POI's comment info; what it shows is shown nowhere, so it shows nothing more. */
    fun bind(poiDetail: PoiDetail?, skinStyle: SkinStyle?) {}
}
