/*
 * Creates NearbyDiamondComponent for a feed context, but only when the top activity is an
 * IMainActivity and the feed's event type is "homepage_fresh". The create-type methods delegate to
 * the interface's default implementations.
 */
package com.ss.android.ugc.aweme.bizmodule.fullfeed.skylight.component;

import android.text.TextUtils;

import com.ss.android.ugc.aweme.feed.param.FeedParam;
import com.ss.android.ugc.aweme.feed.plato.business.contentconsumption.IBaseListFragmentComponentFactory;
import com.ss.android.ugc.aweme.feed.plato.core.ComponentCreateType;
import com.ss.android.ugc.aweme.feed.plato.core.IFeedComponent;
import com.ss.android.ugc.aweme.feed.plato.core.IFeedContext;
import com.ss.android.ugc.aweme.main.IMainActivity;
import com.ss.android.ugc.aweme.utils.ActivityStack;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class NearbyDiamondComponentFactory implements IBaseListFragmentComponentFactory {
    @Override
    public final String getId() {
        // The id is the component's class name written as a string.
        return "com.ss.android.ugc.aweme.bizmodule.fullfeed.skylight.NearbyDiamondComponent";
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
        // Each call builds a new component bound to the given context.
        return new NearbyDiamondComponent(iFeedContext);
    }

    @Override
    public final boolean isMeetCondition(FeedParam feedParam) {
        CheckNpeV2.throwNpe1(feedParam, 0);
        // Both tests must pass. For example, event type "homepage_fresh" with another kind of
        // activity on top gives false, and a null eventType gives false.
        return (ActivityStack.getTopActivity() instanceof IMainActivity) && TextUtils.equals(feedParam.eventType, "homepage_fresh");
    }

    public static NearbyDiamondComponentFactory newInstance() {
        return new NearbyDiamondComponentFactory();
    }
}
