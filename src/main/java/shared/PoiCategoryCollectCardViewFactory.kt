package shared

import android.content.Context
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.ss.android.ugc.aweme.collect.component.DitoPoiCategoryCollectCard

/** Makes the view of a category card of the collect page ("collect_card_poi_list"). */
class PoiCategoryCollectCardViewFactory : (Context, DitoTreeNode) -> BaseDitoView<*> {
    override fun invoke(context: Context, node: DitoTreeNode): BaseDitoView<*> = DitoPoiCategoryCollectCard(context)
}
