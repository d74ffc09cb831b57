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

    /** The page type under the names the nearby C2 view models use. */
    public NearbyPageType getNearbyPageType() {
        return getPageType();
    }

    public void setNearbyPageType(NearbyPageType pageType) {
        setPageType(pageType);
    }

    /** By default the page type is taken as {@link #onNearbyPageTypeChanged} takes it. */
    public void onPageTypeChanged(NearbyPageType nearbyPageType) {
        onNearbyPageTypeChanged(nearbyPageType);
    }

    /** Takes the page type the page says it serves; view models that act on it override this. */
    public void onNearbyPageTypeChanged(NearbyPageType nearbyPageType) {
        setPageType(nearbyPageType);
    }
}
