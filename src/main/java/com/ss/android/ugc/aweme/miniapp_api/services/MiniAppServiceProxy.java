package com.ss.android.ugc.aweme.miniapp_api.services;

import com.ss.android.ugc.aweme.framework.services.ServiceManager;

/** Hands out the mini-app platform's service, or null when the platform is not in the app. */
public final class MiniAppServiceProxy {
    private static final MiniAppServiceProxy INSTANCE = new MiniAppServiceProxy();

    private MiniAppServiceProxy() {
    }

    public static MiniAppServiceProxy inst() {
        return INSTANCE;
    }

    public IMiniAppService getService() {
        return ServiceManager.get().getService(IMiniAppService.class);
    }
}
