package com.bytedance.ies.ugc.aweme.dito.baseview

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/** The model of the node [key] in [container] and its index there, as the stick layout orders its sticks by. */
internal fun DitoViewModel.findIndexedItem(key: String?, container: String): IndexedValue<BaseDitoModel<*>>? =
    findModelIndex(key, container)
