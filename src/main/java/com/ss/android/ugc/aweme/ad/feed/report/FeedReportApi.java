package com.ss.android.ugc.aweme.ad.feed.report;

/** The feed ad report (dislike) API, made by the network library's retrofit from its annotated calls. */
public interface FeedReportApi {
}
