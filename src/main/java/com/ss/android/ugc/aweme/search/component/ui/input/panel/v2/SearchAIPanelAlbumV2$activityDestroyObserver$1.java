/*
 * Lifecycle observer that acts only on the ON_DESTROY event of the observed owner.
 */
package com.ss.android.ugc.aweme.search.component.ui.input.panel.v2;

import X.SearchPanelLifecycleHolder;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class SearchAIPanelAlbumV2$activityDestroyObserver$1 implements LifecycleEventObserver {
    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        CheckNpeV2.throwNpe2(lifecycleOwner, event, 0, 0);
        // Every event other than ON_DESTROY returns here with no effect.
        if (event == Lifecycle.Event.ON_DESTROY) {
            throw null;
        }
    }

    public SearchAIPanelAlbumV2$activityDestroyObserver$1(SearchPanelLifecycleHolder holder) {
    }
}
