/*
 * Supplies the feed framework with a factory for CoCreateComponent. The framework asks this
 * factory for an id, a creation timing and a condition, then calls createComponent with the feed
 * context, which is handed straight to the new component. The factory keeps no state between
 * calls, so create() and every method can be called again, and each createComponent call yields a
 * fresh component.
 */
package com.ss.android.ugc.aweme.feed.cocreate;

import com.ss.android.ugc.aweme.feed.param.FeedParam;
import com.ss.android.ugc.aweme.feed.plato.business.contentconsumption.IBaseListFragmentComponentFactory;
import com.ss.android.ugc.aweme.feed.plato.core.ComponentCreateType;
import com.ss.android.ugc.aweme.feed.plato.core.IFeedComponent;
import com.ss.android.ugc.aweme.feed.plato.core.IFeedContext;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class CoCreateComponentFactory implements IBaseListFragmentComponentFactory {
    @Override // com.ss.android.ugc.aweme.feed.plato.business.contentconsumption.IBaseListFragmentComponentFactory
    public final ComponentCreateType createType() {
        return ComponentCreateType.BOOT_FINISH;
    }

    @Override // com.ss.android.ugc.aweme.feed.plato.business.contentconsumption.IBaseListFragmentComponentFactory
    public final String getId() {
        return IBaseListFragmentComponentFactory.DefaultImpls.getId(this);
    }

    @Override // com.ss.android.ugc.aweme.feed.plato.business.contentconsumption.IBaseListFragmentComponentFactory
    public final ComponentCreateType createType(FeedParam feedParam) {
        return IBaseListFragmentComponentFactory.DefaultImpls.createType(this, feedParam);
    }

    @Override // com.ss.android.ugc.aweme.feed.plato.business.contentconsumption.IBaseListFragmentComponentFactory
    public final IFeedComponent createComponent(IFeedContext iFeedContext) {
        CheckNpeV2.throwNpe1(iFeedContext, 0);
        return new CoCreateComponent(iFeedContext);
    }

    public static CoCreateComponentFactory create() {
        return new CoCreateComponentFactory();
    }

    @Override // com.ss.android.ugc.aweme.feed.plato.business.contentconsumption.IBaseListFragmentComponentFactory
    public final boolean isMeetCondition(FeedParam feedParam) {
        CheckNpeV2.throwNpe1(feedParam, 0);
        return true;
    }
}
