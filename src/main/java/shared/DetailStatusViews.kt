package shared

import android.content.Context
import com.ss.android.ugc.aweme.newdetail.component.PoiDetailStatusView

/** The POI status view's error state: shown, it inflates the error layout its stub holds. */
class ErrorStatusContainer(owner: PoiDetailStatusView, context: Context) : StubStatusContainer(context, { owner.errorView })

/** The POI status view's empty state: shown, it inflates the empty layout its stub holds. */
class EmptyStatusContainer(owner: PoiDetailStatusView, context: Context) : StubStatusContainer(context, { owner.emptyView })

/** Once the error stub is inflated, the POI status view's error view is the inflated layout. */
class ErrorViewInflateListener(owner: PoiDetailStatusView) : StubInflatedListener({ owner.errorView = it })

/** Once the empty stub is inflated, the POI status view's empty view is the inflated layout. */
class EmptyViewInflateListener(owner: PoiDetailStatusView) : StubInflatedListener({ owner.emptyView = it })
