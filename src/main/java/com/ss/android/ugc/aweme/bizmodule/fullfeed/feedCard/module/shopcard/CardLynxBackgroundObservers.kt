package com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.module.shopcard

import X.PageLifecycleState

/** The SPU shop card's names for the Lynx background's page-state observer and its lifecycle observer. */
typealias CardLynxBackgroundObserver = `CardLynxBackground$observeVM$1`<PageLifecycleState>

typealias CardLynxBackgroundLifecycleObserver = `CardLynxBackground$observeVM$2`
