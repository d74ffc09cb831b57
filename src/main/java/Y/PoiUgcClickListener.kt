package Y

import android.view.View

/**
 * The POI UGC views' click listeners with one captured view, chosen by kind. Kind 102 is the rate
 * list's jump button (`PoiUgcJumpPoiRate`); its caller shows nothing that the click does, so no
 * kind does anything yet.
 */
class PoiUgcClickListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
