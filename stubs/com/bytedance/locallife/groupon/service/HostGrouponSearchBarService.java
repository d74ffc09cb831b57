/*
 * Stand-in for the local-life (groupon) plug-in's search-bar service: the search bar over a nearby
 * tab. No groupon plug-in page or search bar runs here, so resetting it does nothing.
 */
package com.bytedance.locallife.groupon.service;

import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType;

public final class HostGrouponSearchBarService {
    public static final HostGrouponSearchBarService INSTANCE = new HostGrouponSearchBarService();

    private HostGrouponSearchBarService() {
    }

    /** Puts the tab's search bar back as it was before a search. */
    public void resetSearchBar(NearbyPageType pageType) {
    }
}
