/*
 * Sets up the nearby life service video card under value 61, pairing its own producer and binder
 * with the shared video view holder producer from FeedTypeConfigKt, placed in the slot the other
 * configs fill with a presenter.
 */
package com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.adapter.config;

import X.NearbyLifeVideoBinder;
import X.NearbyLifeVideoProducer;

import com.ss.android.ugc.aweme.feed.adapter.FeedTypeConfig;
import com.ss.android.ugc.aweme.feed.adapter.FeedTypeConfigKt;

public final class NearbyLifeServiceVideoCardConfig extends FeedTypeConfig {
    public NearbyLifeServiceVideoCardConfig() {
        super(61, new NearbyLifeVideoProducer(), FeedTypeConfigKt.getVIDEO_VIEW_HOLDER_PRODUCER(), new NearbyLifeVideoBinder(), null, 16, null);
    }
}
