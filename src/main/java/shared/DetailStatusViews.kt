package shared

import android.content.Context
import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout
import com.ss.android.ugc.aweme.newdetail.component.PoiDetailStatusView

/** The POI status view's error state: shown, it inflates the error layout its stub holds. */
class ErrorStatusContainer(private val owner: PoiDetailStatusView, context: Context) : LinearLayout(context) {
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) (owner.errorView as? ViewStub)?.takeIf { it.parent != null }?.inflate()
    }
}

/** The POI status view's empty state: shown, it inflates the empty layout its stub holds. */
class EmptyStatusContainer(private val owner: PoiDetailStatusView, context: Context) : LinearLayout(context) {
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) (owner.emptyView as? ViewStub)?.takeIf { it.parent != null }?.inflate()
    }
}

/** Once the error stub is inflated, the POI status view's error view is the inflated layout. */
class ErrorViewInflateListener(private val owner: PoiDetailStatusView) : ViewStub.OnInflateListener {
    override fun onInflate(stub: ViewStub?, inflated: View) {
        owner.errorView = inflated
    }
}

/** Once the empty stub is inflated, the POI status view's empty view is the inflated layout. */
class EmptyViewInflateListener(private val owner: PoiDetailStatusView) : ViewStub.OnInflateListener {
    override fun onInflate(stub: ViewStub?, inflated: View) {
        owner.emptyView = inflated
    }
}
