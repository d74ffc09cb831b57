package com.bytedance.locallife.groupon.service.homepage;

/**
 * The local-life module's home-page abilities. prepare() readies them before a home-page guide
 * runs; the local-life home-page modules are not in this app, so there is nothing to ready.
 */
public final class HomePageDiffAbilityLifeServicesImpl {
    private static final HomePageDiffAbilityLifeServicesImpl INSTANCE = new HomePageDiffAbilityLifeServicesImpl();

    public static HomePageDiffAbilityLifeServicesImpl getInstance() {
        return INSTANCE;
    }

    public void prepare() {
    }
}
