/*
 * Declares the native SPU shop card variant for the feed adapter, handing FeedTypeConfig the value
 * 66 and new producer, presenter and binder instances.
 */
package com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.adapter.config;

import X.FeedShopCardSpuNativeBinder;
import X.FeedShopCardSpuNativePresenter;
import X.FeedShopCardSpuNativeProducer;

import com.ss.android.ugc.aweme.feed.adapter.FeedTypeConfig;

public final class FeedShopCardSpuNativeConfig extends FeedTypeConfig {
    public FeedShopCardSpuNativeConfig() {
        super(66, new FeedShopCardSpuNativeProducer(), new FeedShopCardSpuNativePresenter(), new FeedShopCardSpuNativeBinder(), null, 16, null);
    }
}
