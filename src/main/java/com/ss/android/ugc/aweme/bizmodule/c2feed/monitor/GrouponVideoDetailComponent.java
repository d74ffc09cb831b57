/*
 * A detail-feed component with no state of its own that broadcasts a DetailResumeEvent on the
 * event bus whenever the hosting activity resumes.
 */
package com.ss.android.ugc.aweme.bizmodule.c2feed.monitor;

import model.DetailResumeEvent;

import com.ss.android.ugc.aweme.detail.extensions.IDetailFeedContext;
import com.ss.android.ugc.aweme.detail.extensions.component.AbsDetailFeedComponent;
import com.ss.android.ugc.aweme.feed.param.FeedParam;
import com.ss.android.ugc.aweme.utils.EventBusWrapper;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class GrouponVideoDetailComponent extends AbsDetailFeedComponent<FeedParam> {
    @Override // com.ss.android.ugc.aweme.detail.extensions.component.AbsDetailFeedComponent, com.ss.android.ugc.aweme.detail.extensions.component.IDetailFeedComponent
    public final void onActivityResume() {
        // Builds a new event for each resume, so subscribers never receive the same object twice.
        EventBusWrapper.post(new DetailResumeEvent());
    }

    public GrouponVideoDetailComponent(IDetailFeedContext iDetailFeedContext) {
        super(iDetailFeedContext);
        CheckNpeV2.throwNpe1(iDetailFeedContext, 0);
    }
}
