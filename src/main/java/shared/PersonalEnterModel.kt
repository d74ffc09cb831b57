package shared

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/** The model of the collect page's personal entry card. */
class PersonalEnterModel(viewModel: DitoViewModel, treeNode: DitoTreeNode) :
    BaseDitoModel<PersonalEnterData>(viewModel, treeNode)
