package com.ss.android.ugc.aweme.share;

import android.app.Activity;

import X.ShareRequest;

/** The share module's service: it takes a share request on an activity. */
public interface IShareService {
    void share(ShareRequest request, Activity activity);
}
