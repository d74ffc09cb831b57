/*
 * A feed component registered under the key NFNearbyDiamondPoiComponent that mostly forwards its
 * lifecycle calls to AbsFeedComponent. Its strategy getter returns null, and its setter stores
 * nothing.
 */
package com.ss.android.ugc.aweme.bizmodule.diamond.poicard;

import X.NearbyDiamondPoiHost;
import X.NearbyDiamondStrategy;

import android.os.Bundle;
import android.view.View;

import com.ss.android.ugc.aweme.bizmodule.fullfeed.skylight.DiamondPoiMessageStruct;
import com.ss.android.ugc.aweme.feed.model.nearby.NearbySyncData;
import com.ss.android.ugc.aweme.feed.plato.core.AbsFeedComponent;
import com.ss.android.ugc.aweme.feed.plato.core.FeedLifecycleParams;
import com.ss.android.ugc.aweme.feed.plato.core.IFeedContext;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class NFNearbyDiamondPoiComponent extends AbsFeedComponent implements NearbyDiamondPoiHost {
    public final NearbyDiamondStrategy getMNearbyDiamondStrategy() {
        return null;
    }

    public final void setMNearbyDiamondStrategy(NearbyDiamondStrategy nearbyDiamondStrategy) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public NFNearbyDiamondPoiComponent(IFeedContext iFeedContext) {
        super(iFeedContext);
        // The superclass constructor runs before the CheckNpeV2 call on iFeedContext, because
        // super must be the first statement.
        CheckNpeV2.throwNpe1(iFeedContext, 0);
    }

    @Override
    public void handleResumeP(FeedLifecycleParams feedLifecycleParams) {
        CheckNpeV2.throwNpe1(feedLifecycleParams, 0);
        super.handleResumeP(feedLifecycleParams);
        feedLifecycleParams.getReason();
    }

    @Override
    public void handleStateChange(int i, DiamondPoiMessageStruct diamondPoiMessageStruct, NearbySyncData nearbySyncData) {
        // Does nothing besides passing both objects to CheckNpeV2.throwNpe2; no component state
        // changes.
        CheckNpeV2.throwNpe2(diamondPoiMessageStruct, nearbySyncData, 0, 0);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        getFragment();
    }

    @Override
    public String key() {
        // A fixed identity string that matches the class name.
        return "NFNearbyDiamondPoiComponent";
    }
}
