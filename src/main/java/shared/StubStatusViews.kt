package shared

import android.content.Context
import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout

/**
 * A status view's state container (its error or empty state): shown, it inflates the layout that
 * the state's stub holds ([stub] is read then, since the view keeps the stub until it is inflated).
 */
open class StubStatusContainer(context: Context, private val stub: () -> View?) : LinearLayout(context) {
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) (stub() as? ViewStub)?.takeIf { it.parent != null }?.inflate()
    }
}

/** Once a state's stub is inflated, hands the inflated layout to its status view ([inflated]). */
open class StubInflatedListener(private val inflated: (View) -> Unit) : ViewStub.OnInflateListener {
    override fun onInflate(stub: ViewStub?, view: View) {
        inflated(view)
    }
}
