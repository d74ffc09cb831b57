/*
 * The app's Kiwi UI framework: its LiveData: a
 * MutableLiveData whose setValue goes through sExecutor when one is installed (the delayed
 * dispatch that callers switch on and off), and straight to observers otherwise.
 */
package com.ss.android.ugc.aweme.kiwi.viewmodel;

import androidx.lifecycle.MutableLiveData;
import java.util.concurrent.Executor;

public class QLiveData<T> extends MutableLiveData<T> {
    public static Executor sExecutor;

    public QLiveData() {
    }

    public QLiveData(T value) {
        super(value);
    }

    @Override
    public void setValue(T value) {
        Executor executor = sExecutor;
        if (executor == null) {
            super.setValue(value);
        } else {
            executor.execute(() -> super.setValue(value));
        }
    }
}
