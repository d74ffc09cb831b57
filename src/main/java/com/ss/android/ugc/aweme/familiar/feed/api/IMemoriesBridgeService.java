package com.ss.android.ugc.aweme.familiar.feed.api;

/** The memories (past posts) module's bridge. */
public interface IMemoriesBridgeService {
}
