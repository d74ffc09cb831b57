package com.ss.android.ugc.aweme.ad.depend;

import common.AdLandPageDependency;

/** Hands the ad landing page what it depends on from the host app. */
public interface IAdLandPageDependProvider {
    AdLandPageDependency getDependency();
}
