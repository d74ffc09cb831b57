/*
 * Creates a RecommendLifeComponent only for the home hot feed and is exposed as a lazily created
 * singleton. The create type and the id come from the interface's default implementations, with
 * this factory passed in. Its own logic is limited to the event-type check and to building one new
 * component for each feed context.
 */
package com.ss.android.ugc.aweme.bizmodule.common.ai.feature;

import android.text.TextUtils;

import com.ss.android.ugc.aweme.feed.param.FeedParam;
import com.ss.android.ugc.aweme.feed.plato.business.contentconsumption.IBaseListFragmentComponentFactory;
import com.ss.android.ugc.aweme.feed.plato.core.ComponentCreateType;
import com.ss.android.ugc.aweme.feed.plato.core.IFeedComponent;
import com.ss.android.ugc.aweme.feed.plato.core.IFeedContext;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class RecommendLifeComponentFactory implements IBaseListFragmentComponentFactory {
    /**
     * Volatile, so the double-checked lock in getInstance gives other threads a fully built
     * factory.
     */
    public static volatile RecommendLifeComponentFactory instance;

    @Override
    public final ComponentCreateType createType(FeedParam feedParam) {
        return IBaseListFragmentComponentFactory.DefaultImpls.createType(this, feedParam);
    }

    @Override
    public final String getId() {
        return IBaseListFragmentComponentFactory.DefaultImpls.getId(this);
    }

    @Override
    public final boolean isMeetCondition(FeedParam feedParam) {
        CheckNpeV2.throwNpe1(feedParam, 0);
        // TextUtils.equals accepts null, so a FeedParam with no eventType yields false. The value
        // must match "homepage_hot" exactly, including case.
        return TextUtils.equals(feedParam.eventType, "homepage_hot");
    }

    @Override
    public final ComponentCreateType createType() {
        return IBaseListFragmentComponentFactory.DefaultImpls.createType(this);
    }

    @Override
    public final IFeedComponent createComponent(IFeedContext iFeedContext) {
        CheckNpeV2.throwNpe1(iFeedContext, 0);
        return new RecommendLifeComponent(iFeedContext);
    }

    public static RecommendLifeComponentFactory getInstance() {
        if (instance == null) {
            synchronized (RecommendLifeComponentFactory.class) {
                if (instance == null) {
                    instance = new RecommendLifeComponentFactory();
                }
            }
        }
        return instance;
    }
}
