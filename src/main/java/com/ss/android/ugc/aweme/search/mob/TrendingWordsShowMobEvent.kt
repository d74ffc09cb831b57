package com.ss.android.ugc.aweme.search.mob

/** "trending_words_show": a suggested words list was shown. */
class TrendingWordsShowMobEvent : TrendingWordsMobEvent("trending_words_show")
