package com.bytedance.ies.ugc.aweme.dito.core.adapter

import android.view.View
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel

/**
 * The holder of a body item that sits in one column of a multi-column body (its span is never
 * widened to the whole row).
 */
open class GridDynamicViewHolder(view: View, viewModel: DitoViewModel) : AbsDynamicViewHolder(view, viewModel)
