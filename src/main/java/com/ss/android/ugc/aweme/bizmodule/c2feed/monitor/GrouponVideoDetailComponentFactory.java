/*
 * Attaches the resume-broadcasting component to every detail feed. It subscribes to the "all"
 * event type, accepts any FeedParam and builds a new component for each detail context.
 */
package com.ss.android.ugc.aweme.bizmodule.c2feed.monitor;

import model.DetailComponentIds;

import com.ss.android.ugc.aweme.detail.extensions.IDetailFeedContext;
import com.ss.android.ugc.aweme.detail.extensions.component.IDetailComponentFactory;
import com.ss.android.ugc.aweme.detail.extensions.component.IDetailFeedComponent;
import com.ss.android.ugc.aweme.feed.param.FeedParam;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class GrouponVideoDetailComponentFactory implements IDetailComponentFactory {
    @Override
    public final List eventTypes() {
        return CollectionsKt.listOf("all");
    }

    @Override
    public final String getId() {
        // The id comes from DetailComponentIds, resolved from this instance rather than from a
        // literal kept here.
        return DetailComponentIds.idOf(this);
    }

    public static GrouponVideoDetailComponentFactory newInstance() {
        // Returns a new factory on every call, not a shared instance.
        return new GrouponVideoDetailComponentFactory();
    }

    @Override
    public final boolean isMeetCondition(FeedParam feedParam) {
        CheckNpeV2.throwNpe1(feedParam, 0);
        // Always true, so the component is attached whatever the feed parameters hold.
        return true;
    }

    @Override
    public final IDetailFeedComponent createDetailComponent(IDetailFeedContext iDetailFeedContext) {
        CheckNpeV2.throwNpe1(iDetailFeedContext, 0);
        return new GrouponVideoDetailComponent(iDetailFeedContext);
    }
}
