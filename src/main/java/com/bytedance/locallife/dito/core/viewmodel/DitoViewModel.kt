package com.bytedance.locallife.dito.core.viewmodel

/** The local-life Dito page view model: the Dito page view model built under com.bytedance.ies.ugc.aweme.dito. */
typealias DitoViewModel = com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
