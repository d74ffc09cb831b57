/*
 * Registers the accept co-creation button for the feed bottom bar. The framework takes the shared
 * factory from getInstance, asks shouldCreateModule about a feed, and then calls createModule for
 * a new CoCreateBtnModule. It uses getProtocol and createQIMustId to describe the button. The
 * protocol object is created once per factory, and the same one is returned on every call.
 */
package com.ss.android.ugc.aweme.feed.cocreate.feedbuttom;

import X.CoCreateBtnModule;

import com.ss.android.ugc.aweme.feed.bottombtn.framework.service.IFeedBottomBtnBizModule;
import com.ss.android.ugc.aweme.feed.bottombtn.framework.service.IFeedBottomBtnFactory;
import com.ss.android.ugc.aweme.feed.bottombtn.framework.service.IFeedBottomBtnProtocol;
import com.ss.android.ugc.aweme.feed.param.FeedParam;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FeedAcceptCoCreateBtnFactory implements IFeedBottomBtnFactory {
    public static volatile FeedAcceptCoCreateBtnFactory instance;
    public final FeedAcceptCoCreateBtnFactory$protocol$1 protocol = new FeedAcceptCoCreateBtnFactory$protocol$1();

    @Override // com.ss.android.ugc.aweme.feed.bottombtn.framework.service.IFeedBottomBtnFactory
    public final IFeedBottomBtnProtocol getProtocol() {
        return this.protocol;
    }

    @Override // com.ss.android.ugc.aweme.feed.bottombtn.framework.service.IFeedBottomBtnFactory
    public final boolean shouldCreateModule(FeedParam feedParam) {
        CheckNpeV2.throwNpe1(feedParam, 0);
        // Every feed gets the module; the param is used only for the null check.
        return true;
    }

    @Override // com.ss.android.ugc.aweme.feed.bottombtn.framework.service.IFeedBottomBtnFactory
    public final IFeedBottomBtnBizModule createModule() {
        return new CoCreateBtnModule();
    }

    @Override // com.ss.android.ugc.aweme.feed.bottombtn.framework.service.IFeedBottomBtnFactory
    public final List<String> createQIMustId() {
        // Returns a one-element list holding the button's single id. A list built by listOf from
        // one element cannot be modified, so callers must copy it before adding ids.
        return CollectionsKt.listOf("accept_cocreate");
    }

    public static FeedAcceptCoCreateBtnFactory getInstance() {
        if (instance == null) {
            synchronized (FeedAcceptCoCreateBtnFactory.class) {
                if (instance == null) {
                    instance = new FeedAcceptCoCreateBtnFactory();
                }
            }
        }
        return instance;
    }
}
