/*
 * On the owner's ON_DESTROY, removes the stored AppBackgroundListener from ActivityStack, using
 * the same onStateChanged and annotated onDestroy pair as the activity listener observer.
 */
package com.ss.android.ugc.campaign.host.impl;

import X.AppBackgroundListener;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;
import com.ss.android.ugc.aweme.utils.ActivityStack;

public final class AppImpl$addAppBackGroundListener$1 implements ByteXGenericLifecycleObserver {
    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy();
        }
    }

    /**
     * The listener to detach. It is the same reference passed to removeAppBackGroundListener.
     */
    private final AppBackgroundListener $listener;

    public AppImpl$addAppBackGroundListener$1(AppBackgroundListener $listener) {
        this.$listener = $listener;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        ActivityStack.removeAppBackGroundListener(this.$listener);
    }
}
