/*
 * Supplies the dependency object for the ad landing page: each getDependency call builds a fresh
 * AdLandPageDependency with no arguments and keeps nothing.
 */
package com.bytedance.downgrade.service.reward.ad_landpage_impl;

import common.AdLandPageDependency;

import com.ss.android.ugc.aweme.ad.depend.IAdLandPageDependProvider;

public final class AdLandPageDependProviderImpl implements IAdLandPageDependProvider {
    @Override // com.ss.android.ugc.aweme.ad.depend.IAdLandPageDependProvider
    public final AdLandPageDependency getDependency() {
        return new AdLandPageDependency();
    }
}
