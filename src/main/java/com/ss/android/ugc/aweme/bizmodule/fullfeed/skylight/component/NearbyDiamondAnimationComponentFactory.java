/*
 * Creates NearbyDiamondAnimationComponent for a feed context when the feed's event type is
 * "homepage_fresh". The two create-type methods delegate to the interface's default
 * implementations.
 */
package com.ss.android.ugc.aweme.bizmodule.fullfeed.skylight.component;

import android.text.TextUtils;

import com.ss.android.ugc.aweme.feed.param.FeedParam;
import com.ss.android.ugc.aweme.feed.plato.business.contentconsumption.IBaseListFragmentComponentFactory;
import com.ss.android.ugc.aweme.feed.plato.core.ComponentCreateType;
import com.ss.android.ugc.aweme.feed.plato.core.IFeedComponent;
import com.ss.android.ugc.aweme.feed.plato.core.IFeedContext;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class NearbyDiamondAnimationComponentFactory implements IBaseListFragmentComponentFactory {
    @Override
    public final String getId() {
        // The id is the component's class name written as a string.
        return "com.ss.android.ugc.aweme.bizmodule.fullfeed.skylight.NearbyDiamondAnimationComponent";
    }

    @Override
    public final ComponentCreateType createType() {
        // Both overloads defer to the interface defaults, so any create-type rule comes from
        // there.
        return IBaseListFragmentComponentFactory.DefaultImpls.createType(this);
    }

    @Override
    public final ComponentCreateType createType(FeedParam feedParam) {
        return IBaseListFragmentComponentFactory.DefaultImpls.createType(this, feedParam);
    }

    @Override
    public final IFeedComponent createComponent(IFeedContext iFeedContext) {
        CheckNpeV2.throwNpe1(iFeedContext, 0);
        // A new component is made on each call, bound to the given feed context.
        return new NearbyDiamondAnimationComponent(iFeedContext);
    }

    @Override
    public final boolean isMeetCondition(FeedParam feedParam) {
        CheckNpeV2.throwNpe1(feedParam, 0);
        // TextUtils.equals gives false for a null eventType, so that feed gets no component.
        return TextUtils.equals(feedParam.eventType, "homepage_fresh");
    }

    public static NearbyDiamondAnimationComponentFactory newInstance() {
        return new NearbyDiamondAnimationComponentFactory();
    }
}
