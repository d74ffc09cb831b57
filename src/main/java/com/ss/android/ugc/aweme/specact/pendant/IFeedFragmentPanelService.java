package com.ss.android.ugc.aweme.specact.pendant;

/**
 * The feed fragment panel's service (found through ServiceManager): it hands out the universal
 * pendant manager of the feed fragment, or null while there is none.
 */
public interface IFeedFragmentPanelService {
    IUniversalPendantManager getManager();
}
