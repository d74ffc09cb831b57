/*
 * Implements the landing-page preload service without loading anything. The lifecycle methods from
 * initPreload through destroyPreload have empty bodies and share no state, so their call order
 * does not matter. preloadUrl only hands its URL to CheckNpeV2, and getPreloadAdWebHelper returns
 * a new empty helper object on every call.
 */
package com.bytedance.downgrade.service.reward.ad_landpage_impl;

import com.ss.android.ugc.aweme.ad.preload.IAdLandPagePreloadService;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class DefaultAdLandPagePreloadServiceImpl implements IAdLandPagePreloadService {
    @Override // com.ss.android.ugc.aweme.ad.preload.IAdLandPagePreloadService
    public final void initPreload() {
    }

    @Override // com.ss.android.ugc.aweme.ad.preload.IAdLandPagePreloadService
    public final void startPreload() {
    }

    @Override // com.ss.android.ugc.aweme.ad.preload.IAdLandPagePreloadService
    public final void pausePreload() {
    }

    @Override // com.ss.android.ugc.aweme.ad.preload.IAdLandPagePreloadService
    public final void resumePreload() {
    }

    @Override // com.ss.android.ugc.aweme.ad.preload.IAdLandPagePreloadService
    public final void stopPreload() {
    }

    @Override // com.ss.android.ugc.aweme.ad.preload.IAdLandPagePreloadService
    public final void clearPreload() {
    }

    @Override // com.ss.android.ugc.aweme.ad.preload.IAdLandPagePreloadService
    public final void releasePreload() {
    }

    @Override // com.ss.android.ugc.aweme.ad.preload.IAdLandPagePreloadService
    public final void resetPreload() {
    }

    @Override // com.ss.android.ugc.aweme.ad.preload.IAdLandPagePreloadService
    public final void preloadUrl(String str) {
        // The URL goes to CheckNpeV2.throwNpe1 with 0 as the second argument and is neither stored
        // nor fetched, so repeating a URL changes nothing.
        CheckNpeV2.throwNpe1(str, 0);
    }

    @Override // com.ss.android.ugc.aweme.ad.preload.IAdLandPagePreloadService
    public final void destroyPreload() {
    }

    @Override // com.ss.android.ugc.aweme.ad.preload.IAdLandPagePreloadService
    public final DefaultAdLandPagePreloadServiceImpl$getPreloadAdWebHelper$1 getPreloadAdWebHelper() {
        // A fresh instance per call, so two calls never return the same object and comparing
        // helpers by identity always finds them different.
        return new DefaultAdLandPagePreloadServiceImpl$getPreloadAdWebHelper$1();
    }
}
