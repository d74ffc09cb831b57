package com.ss.android.ugc.aweme.detail.hubble;

/** The search-result part of the C2 inner feed, told when it shows and hides. */
public interface IC2HubbleInnerFeedSearchResultService {
    void getAwemeType();

    void onHide();

    void onShow();
}
