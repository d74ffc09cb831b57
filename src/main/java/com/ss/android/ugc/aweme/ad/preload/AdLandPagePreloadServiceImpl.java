package com.ss.android.ugc.aweme.ad.preload;

import com.ss.android.ugc.aweme.framework.services.ServiceManager;

/** Finds the landing-page preload service that is registered (META-INF/services), or null. */
public final class AdLandPagePreloadServiceImpl {
    private AdLandPagePreloadServiceImpl() {
    }

    public static IAdLandPagePreloadService getPreloadService() {
        return ServiceManager.get().getService(IAdLandPagePreloadService.class);
    }
}
