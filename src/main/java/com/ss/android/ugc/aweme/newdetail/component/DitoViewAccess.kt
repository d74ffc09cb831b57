package com.ss.android.ugc.aweme.newdetail.component

import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel

/** The page's view model of a bound component, as the detail components ask for it. */
internal fun BaseDitoView<*>.getDitoViewModel(): DitoViewModel = ditoViewModel
