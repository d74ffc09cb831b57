package X

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/** The model of a POI detail's coupon card: its node's data is a [CouponNode]. */
class CouponDitoViewModel(viewModel: DitoViewModel, treeNode: DitoTreeNode) :
    BaseDitoModel<CouponNode>(viewModel, treeNode) {

    /** The card's node data. */
    val ditoData: Any?
        get() = data
}
