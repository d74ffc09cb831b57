/*
 * Registers the newer-style POI mall card with FeedTypeConfig under value 58, using a new
 * producer, presenter and binder.
 */
package com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.adapter.config;

import X.PoiMallCardBinder;
import X.PoiMallCardPresenter;
import X.PoiMallCardProducer;

import com.ss.android.ugc.aweme.feed.adapter.FeedTypeConfig;

public final class PoiMallCardStyleNewConfig extends FeedTypeConfig {
    public PoiMallCardStyleNewConfig() {
        super(58, new PoiMallCardProducer(), new PoiMallCardPresenter(), new PoiMallCardBinder(), null, 16, null);
    }
}
