/*
 * Configures a nearby life service card whose feed value is supplied by the caller instead of
 * being fixed, so each caller pairs a NearbyLifeCardType with its own value. The type goes only to
 * the producer, after the null check, while the presenter and binder are always the same classes.
 */
package com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.adapter.config;

import X.NearbyLifeCardBinder;
import X.NearbyLifeCardPresenter;
import X.NearbyLifeCardProducer;

import com.ss.android.ugc.aweme.feed.adapter.FeedTypeConfig;
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyLifeCardType;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public class NearbyLifeServiceCommonCardConfig extends FeedTypeConfig {
    // Null check that has to run before the super constructor call
    private static NearbyLifeCardType checkType(NearbyLifeCardType nearbyLifeCardType) {
        CheckNpeV2.throwNpe1(nearbyLifeCardType, 0);
        return nearbyLifeCardType;
    }

    public NearbyLifeServiceCommonCardConfig(NearbyLifeCardType nearbyLifeCardType, int i) {
        super(i, new NearbyLifeCardProducer(checkType(nearbyLifeCardType)), new NearbyLifeCardPresenter(), new NearbyLifeCardBinder(), null, 16, null);
    }
}
