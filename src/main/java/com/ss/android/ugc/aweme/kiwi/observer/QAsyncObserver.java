/*
 * The app's Kiwi UI framework: a LiveData observer of a presenter's view model that hears each value
 * as onAsyncChanged.
 */
package com.ss.android.ugc.aweme.kiwi.observer;

import androidx.lifecycle.Observer;

public interface QAsyncObserver<T> extends Observer<T> {
    void onAsyncChanged(T value);

    @Override
    default void onChanged(T value) {
        onAsyncChanged(value);
    }
}
