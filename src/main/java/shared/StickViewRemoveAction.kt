package shared

import android.view.View
import android.view.ViewGroup

/** A whole view's stick ended: the view is no longer marked stuck. */
class StickViewRemoveAction(private val stickParentView: ViewGroup) : (View?) -> Unit {
    override fun invoke(originView: View?) {
        originView?.tag = null
    }
}
