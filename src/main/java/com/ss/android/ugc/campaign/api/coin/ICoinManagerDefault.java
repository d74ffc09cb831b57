package com.ss.android.ugc.campaign.api.coin;

import com.ss.android.ugc.aweme.framework.services.ServiceManager;

/**
 * The default way to reach the campaign's coin managers: the implementation that the service
 * registry names, or null where none is registered.
 */
public final class ICoinManagerDefault {
    private static final ICoinManagerDefault INSTANCE = new ICoinManagerDefault();

    private ICoinManagerDefault() {
    }

    public static ICoinManagerDefault getInstance() {
        return INSTANCE;
    }

    public static ICoinGlobalManager getCoinGlobalManager() {
        return ServiceManager.get().getService(ICoinGlobalManager.class);
    }

    /** Brings the coin state up to date: the global coin manager, where one is registered, sets it up. */
    public void syncCoin() {
        ICoinGlobalManager manager = getCoinGlobalManager();
        if (manager != null) {
            manager.checkInit();
        }
    }
}
