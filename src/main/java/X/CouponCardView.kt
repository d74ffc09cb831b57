package X

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.ss.android.ugc.aweme.poi.ui.coupon.PoiExpCouponLayout

/**
 * The frame of a POI detail's coupon card. Its content, a [PoiExpCouponLayout], stays hidden until a
 * coupon is bound to it.
 */
class CouponCardView(context: Context) : FrameLayout(context) {
    val contentView: View = PoiExpCouponLayout(context).also {
        it.visibility = View.GONE
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    var radius: Int = 0
        private set

    /** Paddings in px, ordered left, top, right, bottom. */
    fun setCardPadding(padding: IntArray) {
        setPadding(padding[0], padding[1], padding[2], padding[3])
    }

    fun setRadius(radius: Int) {
        this.radius = radius
    }
}
