package com.bytedance.locallife.dito.model

/** The local-life Dito component model: the Dito component model built under com.bytedance.ies.ugc.aweme.dito. */
typealias BaseDitoModel<T> = com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel<T>
