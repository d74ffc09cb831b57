package X

import android.view.Gravity
import android.widget.LinearLayout
import com.ss.android.ugc.aweme.base.utils.UnitUtils

/**
 * Sizes (px) of the items of the options sheet's row for a screen width (dp) and an item count:
 * compute sets them, and layoutParams gives an item's params by the rule of the sheet's row
 * (a narrow screen takes the fixed item size; a wide one splits the row among up to four items).
 */
object OptionItemMetrics {
    var itemGap = 0
    var itemWidth = 0
    var itemHeight = 0
    var firstLeftMargin = 0
    var leftMargin = 0

    @JvmStatic
    fun compute(screenWidth: Int, count: Int) {
        itemGap = UnitUtils.dp2px(8.0)
        itemWidth = UnitUtils.dp2px(64.0)
        itemHeight = UnitUtils.dp2px(80.0)
        firstLeftMargin = UnitUtils.dp2px(12.0)
        leftMargin = UnitUtils.dp2px(8.0)
    }

    /** The params of the item at index in a row of count items. */
    @JvmStatic
    fun layoutParams(screenWidth: Int, count: Int, index: Int): LinearLayout.LayoutParams {
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER
        params.topMargin = UnitUtils.dp2px(4.0)
        params.bottomMargin = UnitUtils.dp2px(8.0)
        if (UnitUtils.dp2px(screenWidth.toDouble()) < 720) {
            params.width = itemWidth
            params.height = itemHeight
            params.leftMargin = if (index == 0) firstLeftMargin else leftMargin
            return params
        }
        params.height = UnitUtils.dp2px(80.0)
        if (count <= 4) {
            params.width = 0
            params.weight = 1f
        } else {
            params.width = itemWidth
        }
        when (index) {
            0 -> params.leftMargin = UnitUtils.dp2px(12.0)
            count - 1 -> {
                params.leftMargin = UnitUtils.dp2px(8.0)
                params.rightMargin = UnitUtils.dp2px(12.0)
            }
            else -> params.leftMargin = UnitUtils.dp2px(8.0)
        }
        return params
    }
}
