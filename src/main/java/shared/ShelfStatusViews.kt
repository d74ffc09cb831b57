package shared

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import com.ss.android.ugc.aweme.newdetail.component.PoiDetailShelfStatusView
import com.ss.android.ugc.lifeservices.R

/** The shelf status view's error state: shown, it inflates the error layout its stub holds. */
class ShelfErrorContainer(private val owner: PoiDetailShelfStatusView, context: Context) : LinearLayout(context) {
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) (owner.errorView as? ViewStub)?.takeIf { it.parent != null }?.inflate()
    }
}

/** The shelf status view's empty state: shown, it inflates the empty layout its stub holds. */
class ShelfEmptyContainer(private val owner: PoiDetailShelfStatusView, context: Context) : LinearLayout(context) {
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) (owner.emptyView as? ViewStub)?.takeIf { it.parent != null }?.inflate()
    }
}

/** Once the error stub is inflated, the shelf status view's error view is the inflated layout. */
class ShelfErrorInflateListener(private val owner: PoiDetailShelfStatusView) : ViewStub.OnInflateListener {
    override fun onInflate(stub: ViewStub?, inflated: View) {
        owner.errorView = inflated
    }
}

/** Once the empty stub is inflated, the shelf status view's empty view is the inflated layout. */
class ShelfEmptyInflateListener(private val owner: PoiDetailShelfStatusView) : ViewStub.OnInflateListener {
    override fun onInflate(stub: ViewStub?, inflated: View) {
        owner.emptyView = inflated
    }
}

/** Shows the shelf's header image (its local resource [url]) once the header has its height. */
class ShelfImageLoadCallback(private val owner: PoiDetailShelfStatusView, private val url: String) : Runnable {
    override fun run() {
        (owner.getCachedView(R.id.i59) as? ImageView)?.setImageURI(Uri.parse(url))
    }
}
