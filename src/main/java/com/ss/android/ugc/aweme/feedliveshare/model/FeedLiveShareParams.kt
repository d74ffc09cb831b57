package com.ss.android.ugc.aweme.feedliveshare.model

import java.io.Serializable

/**
 * The live room a feed item was shared from, as a share's extras carry it to the forward log; a
 * share from outside a live room has none.
 */
class FeedLiveShareParams : Serializable
