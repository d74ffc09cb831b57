/*
 * Cancel handle for one OnBackPressedCallback on an OnBackPressedDispatcher. cancel() takes the
 * callback out of the dispatcher's list, detaches this handle from the callback and, on newer
 * platforms, refreshes the dispatcher state.
 */
package app.model;

import android.os.Build;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class BackPressedCancellable implements CancelHandle {
    public final OnBackPressedDispatcher dispatcher;
    public final OnBackPressedCallback callback;

    public BackPressedCancellable(OnBackPressedDispatcher onBackPressedDispatcher, OnBackPressedCallback onBackPressedCallback) {
        CheckNpeV2.throwNpe1(onBackPressedCallback, 0);
        this.dispatcher = onBackPressedDispatcher;
        this.callback = onBackPressedCallback;
    }

    @Override
    public final void cancel() {
        // The callback is removed from the list first, so the dispatcher stops offering back
        // presses to it before the handle is dropped.
        this.dispatcher.onBackPressedCallbacks.remove(this.callback);
        this.callback.removeCancellable(this);
        // On API 33 and above, the callback's enabled-change hook is cleared and the dispatcher
        // re-checks its back-invoked callback state after the removal.
        if (Build.VERSION.SDK_INT >= 33) {
            this.callback.setEnabledChangedCallback$activity_release(null);
            this.dispatcher.updateBackInvokedCallbackState();
        }
    }
}
