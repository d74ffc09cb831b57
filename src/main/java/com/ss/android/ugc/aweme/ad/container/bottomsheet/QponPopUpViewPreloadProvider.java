/*
 * Singleton preload provider that decides, per feed item, whether two layouts should be inflated
 * ahead of time at the bind stage. shouldPreload answers true only when the experiment gate is on
 * and the item's raw ad has a non-empty bottom-sheet URL or, failing that, a non-empty fallback
 * URL; getPreloadLayoutIds, stage and tag describe what to preload and identify the provider.
 */
package com.ss.android.ugc.aweme.ad.container.bottomsheet;

import X.AdExperimentGate;
import X.PreloadStage;

import com.ss.android.ugc.aweme.commercialize.service.IAdPreloadViewProvider;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.AwemeRawAd;
import com.ss.android.ugc.aweme.feed.model.AwemeRawAdExtensions;

public final class QponPopUpViewPreloadProvider implements IAdPreloadViewProvider {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed object
     * to other threads.
     */
    public static volatile QponPopUpViewPreloadProvider instance;

    @Override
    public final int[] getPreloadLayoutIds(Aweme aweme) {
        return new int[]{2131563217, 2131563216};
    }

    @Override
    public final boolean shouldPreload(Aweme aweme) {
        if (AdExperimentGate.isEnabled() && aweme != null) {
            AwemeRawAd awemeRawAd = AwemeRawAdExtensions.getAwemeRawAd(aweme);

            if (awemeRawAd != null) {
                String url = awemeRawAd.getBottomSheetUrl();
                // An empty primary URL counts as absent, so the fallback URL is still checked.
                if (url != null && url.length() > 0) {
                    return true;
                }
                String fallbackUrl = awemeRawAd.getBottomSheetFallbackUrl();
                return fallbackUrl != null && fallbackUrl.length() > 0;
            }
        }
        return false;
    }

    public static QponPopUpViewPreloadProvider getInstance() {
        if (instance == null) {
            synchronized (QponPopUpViewPreloadProvider.class) {
                if (instance == null) {
                    instance = new QponPopUpViewPreloadProvider();
                }
            }
        }
        return instance;
    }

    @Override
    public final String tag() {
        return "FeedAd_QponPopUpView";
    }

    @Override
    public final PreloadStage stage() {
        return PreloadStage.STAGE_BIND;
    }
}
