package com.bytedance.locallife.dito.core

/** The local-life Dito component view: the one built under com.bytedance.ies.ugc.aweme.dito. */
typealias BaseDitoView<T> = com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView<T>
