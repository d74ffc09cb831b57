/*
 * Registers itself with a StatusListener at construction, passing 150, and handles lifecycle
 * changes as a no-op. getStatus returns a fixed -1, and checkStatus compares that value against 2.
 */
package com.ss.android.ugc.aweme.bizactivity;

import listeners.StatusListener;

import androidx.lifecycle.GenericLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class BizActivityFloatDialogHelper implements GenericLifecycleObserver {
    public BizActivityFloatDialogHelper() {
        new StatusListener(this, 150);
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
    }

    public final int getStatus() {
        return -1;
    }

    public final void release() {
        throw null;
    }

    public final void checkStatus() {
        if (getStatus() == 2) {
            throw null;
        }
    }
}
