package com.ss.android.ugc.campaign.api.coin;

import com.ss.android.ugc.aweme.framework.services.ServiceManager;

/**
 * The default way to reach the campaign's coin managers: the implementation that the service
 * registry names, or null where none is registered.
 */
public final class ICoinManagerDefault {
    private ICoinManagerDefault() {
    }

    public static ICoinGlobalManager getCoinGlobalManager() {
        return ServiceManager.get().getService(ICoinGlobalManager.class);
    }
}
