/*
 * Singleton preload provider that, at the bind stage, asks for one layout to be inflated ahead of
 * time for a feed item. shouldPreload answers true only when the experiment gate is on and the
 * item's raw ad has a non-empty bottom-sheet URL or, failing that, a non-empty fallback URL.
 */
package com.ss.android.ugc.aweme.ad.container.bottomsheet;

import X.AdExperimentGate;
import X.PreloadStage;

import com.ss.android.ugc.aweme.commercialize.service.IAdPreloadViewProvider;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.AwemeRawAd;
import com.ss.android.ugc.aweme.feed.model.AwemeRawAdExtensions;

public final class WebBottomSheetPageViewPreloadProvider implements IAdPreloadViewProvider {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * object.
     */
    public static volatile WebBottomSheetPageViewPreloadProvider instance;

    @Override
    public final boolean shouldPreload(Aweme aweme) {
        if (AdExperimentGate.isEnabled() && aweme != null) {
            AwemeRawAd awemeRawAd = AwemeRawAdExtensions.getAwemeRawAd(aweme);

            if (awemeRawAd != null) {
                String url = awemeRawAd.getBottomSheetUrl();
                // Starts true and is cleared only when both URLs are null or empty.
                boolean z = true;

                // A null or empty primary URL falls back to checking the fallback URL.
                if (url == null || url.length() <= 0) {
                    String fallbackUrl = awemeRawAd.getBottomSheetFallbackUrl();

                    if (fallbackUrl == null || fallbackUrl.length() <= 0) {
                        z = false;
                    }
                }
                return z;
            }
        }
        return false;
    }

    @Override
    public final PreloadStage stage() {
        return PreloadStage.STAGE_BIND;
    }

    /**
     * The outer null check skips locking once the instance exists; the inner check stops two
     * threads that both saw null from each creating an instance.
     */
    public static WebBottomSheetPageViewPreloadProvider getInstance() {
        if (instance == null) {
            synchronized (WebBottomSheetPageViewPreloadProvider.class) {
                if (instance == null) {
                    instance = new WebBottomSheetPageViewPreloadProvider();
                }
            }
        }
        return instance;
    }

    @Override
    public final int[] getPreloadLayoutIds(Aweme aweme) {
        // A single layout, unlike the two-layout provider of the same shape.
        return new int[]{2131565004};
    }

    @Override
    public final String tag() {
        return "FeedAd_WebBottomSheetPageView";
    }
}
