package com.ss.android.ugc.aweme.search.mob

/** "trending_words_click": a suggested word was clicked. */
class TrendingWordsClickMobEvent : TrendingWordsMobEvent("trending_words_click")
