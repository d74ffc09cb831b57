/*
 * The app's Kiwi UI framework: its LiveData: a
 * MutableLiveData whose setValue goes through sExecutor when one is installed (the delayed
 * dispatch that callers switch on and off), and straight to observers otherwise.
 */
package com.ss.android.ugc.aweme.kiwi.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import java.util.concurrent.Executor;

public class QLiveData<T> extends MutableLiveData<T> {
    public static Executor sExecutor;

    public QLiveData() {
    }

    public QLiveData(T value) {
        super(value);
    }

    /**
     * Observes for the owner's life; with {@code sticky} false the value held when observing
     * starts is not delivered, only later ones.
     */
    public void observe(LifecycleOwner owner, Observer<? super T> observer, boolean sticky) {
        if (sticky || !isInitialized()) {
            observe(owner, observer);
            return;
        }
        boolean[] skip = {true};
        observe(owner, value -> {
            if (skip[0]) {
                skip[0] = false;
                return;
            }
            observer.onChanged(value);
        });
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
