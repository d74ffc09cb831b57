package com.ss.android.ugc.aweme.search.mob.visualsearch

import com.ss.android.ugc.aweme.search.mob.BaseMobEvent

/** The visual search's search-entry show event; the app gives it no event name here, so it is built but not sent. */
class ShowSearchMobEvent : BaseMobEvent<ShowSearchMobEvent>(null)
