/*
 * Detail-feed presenter for FeedParam that passes its context to DetailFeedQPresenter and adds no
 * behaviour of its own.
 */
package com.ss.android.ugc.aweme.feed.cache.offlinemode.download_center.extension;

import com.ss.android.ugc.aweme.detail.extensions.IDetailFeedContext;
import com.ss.android.ugc.aweme.detail.extensions.ui.DetailFeedQPresenter;
import com.ss.android.ugc.aweme.feed.param.FeedParam;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class OfflineActiveDownloadBottomPresenter extends DetailFeedQPresenter<FeedParam> {
    public OfflineActiveDownloadBottomPresenter(IDetailFeedContext<FeedParam> iDetailFeedContext) {
        super(iDetailFeedContext);
        // The context reaches the superclass before this check runs, because the super call must
        // come first.
        CheckNpeV2.throwNpe1(iDetailFeedContext, 0);
    }
}
