package X

import android.graphics.drawable.Drawable
import com.bytedance.commerce.base.dimens.getDp
import com.bytedance.ies.dmt.ui.widget.DmtStatusView
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.ss.android.ugc.aweme.poi.ugc.component.PoiUgcSameUserRateFoldedView
import com.ss.android.ugc.lifeservices.R

/** Takes the rating nodes of a list. */
class ListNodeCollector : (DitoTreeNode) -> Boolean {
    override fun invoke(node: DitoTreeNode): Boolean = node.ditoNode?.rawData is PoiUgcItem
}

/** Takes the components of a page's body. */
class BodyNodeCollector : (DitoTreeNode) -> Boolean {
    override fun invoke(node: DitoTreeNode): Boolean = node.ditoNode?.isComponent() == true
}

/** Takes the rating nodes whose card gives an event's params. */
class EventNodeCollector : (DitoTreeNode) -> Boolean {
    override fun invoke(node: DitoTreeNode): Boolean = node.ditoNode?.rawData is PoiUgcItem
}

/** The left ("more") button's background of the folded component: [color], rounded on the left (16dp). */
class LeftBgDrawableFactory(private val color: Int, private val view: Any?) : () -> Drawable {
    override fun invoke(): Drawable = com.bytedance.commerce.base.drawable.drawable {
        solidColor = color
        val r = getDp(16).toFloat()
        cornerRadii = floatArrayOf(r, r, 0f, 0f, 0f, 0f, r, r)
    }
}

/** The right ("go comment") button's background of the folded component: [color], rounded on the right (16dp). */
class RightBgDrawableFactory(private val color: Int, private val view: Any?) : () -> Drawable {
    override fun invoke(): Drawable = com.bytedance.commerce.base.drawable.drawable {
        solidColor = color
        val r = getDp(16).toFloat()
        cornerRadii = floatArrayOf(0f, 0f, r, r, r, r, 0f, 0f)
    }
}

/** After a failed load of the folded ratings: the loading view goes and the buttons show again, to be tapped anew. */
class RetryAction(private val view: PoiUgcSameUserRateFoldedView) : Runnable {
    override fun run() {
        (view.findCachedView(R.id.liv) as DmtStatusView?)?.reset()
        view.findCachedView(R.id.liv)?.visibility = android.view.View.GONE
        view.findCachedView(R.id.af5)?.visibility = android.view.View.VISIBLE
    }
}
