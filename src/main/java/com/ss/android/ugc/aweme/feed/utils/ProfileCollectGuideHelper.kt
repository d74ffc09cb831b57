package com.ss.android.ugc.aweme.feed.utils

/** The collect guide of the profile page; the collect-guide pop view (CollectGuideTask) reaches it. */
object ProfileCollectGuideHelper
