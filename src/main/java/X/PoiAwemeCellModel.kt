package X

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel
import com.ss.android.ugc.aweme.feed.model.Aweme

/** A POI page component that shows one video as a grid cell: its node's data is the video. */
class PoiAwemeCellModel(viewModel: DitoViewModel, treeNode: DitoTreeNode) :
    BaseDitoModel<Aweme>(viewModel, treeNode)
