/*
 * A LiveData that only hands a value to observers if it was set after they registered, so a
 * re-observing screen does not get a stale event. setValue raises the unread flag, observe clears
 * it, and the wrapping observer consumes it with compareAndSet, so each value reaches at most one
 * observer, once.
 */
package com.ss.android.ugc.aweme.choosemusic.utils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class UnPeekLiveData<T> extends MutableLiveData<T> {
    public final AtomicBoolean unread = new AtomicBoolean(false);

    @Override // androidx.lifecycle.MutableLiveData
    public final void setValue(T t) {
        this.unread.set(true);
        super.setValue(t);
    }

    @Override // androidx.lifecycle.LiveData
    public final void observe(LifecycleOwner lifecycleOwner, final Observer<? super T> observer) {
        CheckNpeV2.throwNpe2(lifecycleOwner, observer, 0, 0);
        this.unread.set(false);
        super.observe(lifecycleOwner, new Observer<T>() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(T t) {
                if (UnPeekLiveData.this.unread.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }
}
