package common

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/** The model of the follow-the-merchant card: its node's data is the merchant's follow data. */
class FollowDitoViewModel(viewModel: DitoViewModel, treeNode: DitoTreeNode) :
    BaseDitoModel<MerchantFollowModel>(viewModel, treeNode)
