package com.ss.android.ugc.aweme.basic.utils;

import androidx.lifecycle.ViewModel;

import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType;

/**
 * A view model of a nearby page that knows which page it serves (the nearby tab, the group-buy
 * tab or the group-buy page); the page tells it through {@link #onPageTypeChanged}.
 */
public abstract class NearbyPageTypeViewModel extends ViewModel {
    private NearbyPageType pageType = NearbyPageType.TAB_NEARBY;

    public NearbyPageType getPageType() {
        return pageType;
    }

    public void setPageType(NearbyPageType pageType) {
        this.pageType = pageType;
    }

    /** Takes the page type that the page or its request says it serves. */
    public void applyPageType(NearbyPageType pageType) {
        setPageType(pageType);
    }

    public abstract void onPageTypeChanged(NearbyPageType nearbyPageType);
}
