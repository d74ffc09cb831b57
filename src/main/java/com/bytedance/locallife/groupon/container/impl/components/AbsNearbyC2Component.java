package com.bytedance.locallife.groupon.container.impl.components;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType;

/**
 * A part of a nearby C2 page, held by the page's fragment for one page type, that follows the
 * fragment's creation, view and destruction.
 */
public abstract class AbsNearbyC2Component {
    public final Fragment fragment;
    public final NearbyPageType pageType;

    protected AbsNearbyC2Component(Fragment fragment, NearbyPageType pageType) {
        this.fragment = fragment;
        this.pageType = pageType;
    }

    public void onCreate() {
    }

    public void onViewCreated(View view, Bundle bundle) {
    }

    public void onDestroy() {
    }
}
