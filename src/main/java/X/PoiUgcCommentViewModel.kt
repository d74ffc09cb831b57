package X

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/** The model of a POI rate list's comment header node, holding its [PoiUgcCommentData]. */
class PoiUgcCommentViewModel(viewModel: DitoViewModel, treeNode: DitoTreeNode) :
    BaseDitoModel<PoiUgcCommentData>(viewModel, treeNode) {

    /** The header's data (its node's data), as the rate list's plug-ins read it. */
    val commentData: PoiUgcCommentData?
        get() = data

    /** The header's data (its node's data), as the header view reads it. */
    @get:JvmName("modelDataValue")
    val modelData: PoiUgcCommentData?
        get() = data
}
