package shared

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.ss.android.ugc.aweme.newdetail.component.PoiDetailShelfStatusView
import com.ss.android.ugc.lifeservices.R

/** The shelf status view's error state: shown, it inflates the error layout its stub holds. */
class ShelfErrorContainer(owner: PoiDetailShelfStatusView, context: Context) : StubStatusContainer(context, { owner.errorView })

/** The shelf status view's empty state: shown, it inflates the empty layout its stub holds. */
class ShelfEmptyContainer(owner: PoiDetailShelfStatusView, context: Context) : StubStatusContainer(context, { owner.emptyView })

/** Once the error stub is inflated, the shelf status view's error view is the inflated layout. */
class ShelfErrorInflateListener(owner: PoiDetailShelfStatusView) : StubInflatedListener({ owner.errorView = it })

/** Once the empty stub is inflated, the shelf status view's empty view is the inflated layout. */
class ShelfEmptyInflateListener(owner: PoiDetailShelfStatusView) : StubInflatedListener({ owner.emptyView = it })

/** Shows the shelf's header image (its local resource [url]) once the header has its height. */
class ShelfImageLoadCallback(private val owner: PoiDetailShelfStatusView, private val url: String) : Runnable {
    override fun run() {
        (owner.getCachedView(R.id.i59) as? ImageView)?.setImageURI(Uri.parse(url))
    }
}
