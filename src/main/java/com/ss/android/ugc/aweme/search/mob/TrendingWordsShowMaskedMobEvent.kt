package com.ss.android.ugc.aweme.search.mob

/**
 * The masked (blurred) variant of [TrendingWordsShowMobEvent]. Its event name is not shown anywhere
 * in the app, so it is built but not sent.
 */
class TrendingWordsShowMaskedMobEvent : TrendingWordsMobEvent(null)
