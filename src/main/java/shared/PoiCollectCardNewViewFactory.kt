package shared

import android.content.Context
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.ss.android.ugc.aweme.collect.component.DitoPoiCollectCardNew

/** Makes the view of a collected POI card of the collect page ("collect_card_new"). */
class PoiCollectCardNewViewFactory : (Context, DitoTreeNode) -> BaseDitoView<*> {
    override fun invoke(context: Context, node: DitoTreeNode): BaseDitoView<*> = DitoPoiCollectCardNew(context)
}
