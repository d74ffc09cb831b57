package shared

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * The loading view of a POI page's status view: the loading animation of its [ballStyle], on a
 * white background when its [skinStyle] forces white. [sloganType] tells which slogan it shows.
 */
class PoiSloganConfig(context: Context, val ballStyle: BallStyle, val skinStyle: SkinStyle) : FrameLayout(context) {

    val sloganType: SloganType = ballStyle.sloganType

    init {
        addView(ProgressBar(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        if (skinStyle == SkinStyle.FORCE_WHITE) {
            setBackgroundColor(Color.WHITE)
        }
    }
}
