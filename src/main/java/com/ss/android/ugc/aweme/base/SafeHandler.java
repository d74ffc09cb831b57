package com.ss.android.ugc.aweme.base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * A main-thread handler tied to a lifecycle owner: once the owner is destroyed, no message or
 * callback is handled any more.
 */
public class SafeHandler extends Handler {
    private final LifecycleOwner owner;

    public SafeHandler(LifecycleOwner owner) {
        super(Looper.getMainLooper());
        this.owner = owner;
    }

    private boolean ownerAlive() {
        return owner == null || owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }

    @Override
    public void dispatchMessage(Message msg) {
        if (ownerAlive()) {
            super.dispatchMessage(msg);
        }
    }
}
