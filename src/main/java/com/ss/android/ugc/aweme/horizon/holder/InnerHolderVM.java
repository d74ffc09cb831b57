/*
 * Holds observable aspect ratio, visibility and mute values for an inner horizon holder.
 */
package com.ss.android.ugc.aweme.horizon.holder;

import app.model.LiveValue;

import androidx.lifecycle.ViewModel;

public final class InnerHolderVM extends ViewModel {
    /**
     * Starts at 0.5625, which is 9 divided by 16.
     */
    public final LiveValue aspectRatio = new LiveValue(Float.valueOf(0.5625f));
    public final LiveValue visibilityState = new LiveValue();
    public final LiveValue mutedState = new LiveValue();

    /**
     * Static helper that writes muted into the given model's mutedState.
     */
    public static void setMuted(InnerHolderVM innerHolderVM, boolean muted) {
        innerHolderVM.mutedState.setValue(muted);
    }
}
