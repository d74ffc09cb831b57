package com.ss.android.ugc.aweme.feed.listener;

/** Told to preload a feed's coming items; the nearby feed panels take one. */
public interface OnPreloadListener {
}
