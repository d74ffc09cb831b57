/*
 * Registers the feed shop card with the feed adapter by giving FeedTypeConfig the value 57 plus a
 * new producer, presenter and binder.
 */
package com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.adapter.config;

import X.FeedShopCardBinder;
import X.FeedShopCardPresenter;
import X.FeedShopCardProducer;

import com.ss.android.ugc.aweme.feed.adapter.FeedTypeConfig;

public final class FeedShopCardConfig extends FeedTypeConfig {
    public FeedShopCardConfig() {
        super(57, new FeedShopCardProducer(), new FeedShopCardPresenter(), new FeedShopCardBinder(), null, 16, null);
    }
}
