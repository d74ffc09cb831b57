package com.ss.android.ugc.aweme.metrics

import com.ss.android.ugc.aweme.feed.model.Aweme

/** The context an event is tracked in: its item and where it happened. */
class BasicEventTrackContext(val aweme: Aweme?, val enterFrom: String?)
