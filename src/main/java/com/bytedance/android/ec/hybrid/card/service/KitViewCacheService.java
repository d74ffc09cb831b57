/*
 * Ties a per-page cache cleanup to an Android lifecycle. PageCacheCleaner is an observer that
 * reacts to lifecycle transitions and calls clear() once its owner reaches ON_DESTROY.
 */
package com.bytedance.android.ec.hybrid.card.service;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class KitViewCacheService {
    public final class PageCacheCleaner implements ByteXGenericLifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public final void clear() {
            throw null;
        }

        public PageCacheCleaner(String str) {
            CheckNpeV2.throwNpe1(str, 0);
        }

        @Override // com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver
        public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
            // Every other event is ignored, so this callback reaches clear() only on the destroy
            // transition.
            if (event == Lifecycle.Event.ON_DESTROY) {
                clear();
            }
        }
    }
}
