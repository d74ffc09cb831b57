package X

import android.view.View
import com.bytedance.commerce.base.drawable.DrawableBuilder

/**
 * The background block of the rate list's jump button (built for [view]). The caller shows no
 * shape, colour or radius for it, so the block keeps the builder's plain rectangle.
 */
class PoiRateBackground(val view: View) : (DrawableBuilder) -> Unit {
    override fun invoke(builder: DrawableBuilder) {
    }
}
