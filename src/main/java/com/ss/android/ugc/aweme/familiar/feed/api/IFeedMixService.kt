package com.ss.android.ugc.aweme.familiar.feed.api

/** The familiar feed's mix (series) service: prepare readies it before a mix item's speed is read. */
interface IFeedMixService {
    fun prepare()
}
