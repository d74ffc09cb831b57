package com.ss.android.ugc.aweme.ad.base.lifecycle.player

import androidx.lifecycle.ViewModel

/** The player state of an ad in the feed, kept per fragment. */
class AdFeedPlayerVM : ViewModel()
