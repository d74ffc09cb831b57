package com.ss.android.ugc.aweme.search.visualsearch.mob

import com.ss.android.ugc.aweme.search.mob.BaseMobEvent

/** An event of the visual search mask layer; the app gives it no event name here, so it is built but not sent. */
class BottomSearchBoxShow : BaseMobEvent<BottomSearchBoxShow>(null)
