package X

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/** The model of a POI page's share-to-friends card: its node's data is a [ShareCardModel]. */
class ShareFriendDitoModel(viewModel: DitoViewModel, treeNode: DitoTreeNode) :
    BaseDitoModel<ShareCardModel>(viewModel, treeNode)
