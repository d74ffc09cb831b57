/*
 * Declares the ad SDK's calls without implementing them; every method returns void, so a request,
 * load or show hands its result back only through the callback type passed with it.
 */
package com.ss.android.ugc.aweme;

import android.content.Context;

import shared.SifAdCallback;
import shared.SifAdCloseCallback;
import shared.SifAdEventCallback;
import shared.SifAdRequest;
import shared.SifAdShowCallback;
import shared.SifAdShowParams;

/** The search-in-feed ad SDK: requests, loads, preloads and shows ads. */
public interface ISifAdSdkService {
    void init();

    void release();

    void requestAd(SifAdRequest request, SifAdCloseCallback callback);

    void preloadAd(SifAdRequest request);

    void loadAd(SifAdRequest request, SifAdCallback callback);

    void showAd(SifAdShowParams params, SifAdShowCallback callback);

    void destroy();

    void initContext(Context context);

    void warmUp(Context context);

    /**
     * Takes the same request type as loadAd, but answers through an event callback instead.
     */
    void loadAdWithEvent(SifAdRequest request, SifAdEventCallback callback);

    void preload();

    void clear();
}
