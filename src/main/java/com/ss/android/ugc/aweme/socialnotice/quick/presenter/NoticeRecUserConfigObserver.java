/*
 * Lifecycle observer that resets the relation service's recommended-user config when its owner is
 * destroyed.
 */
package com.ss.android.ugc.aweme.socialnotice.quick.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;
import com.ss.android.ugc.aweme.service.RelationService;

public final class NoticeRecUserConfigObserver implements ByteXGenericLifecycleObserver {
    @Override // com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Events other than ON_DESTROY are ignored, so the reset happens once per owner
        // destruction.
        if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        RelationService.INSTANCE.getRecUserConfig().reset();
    }
}
