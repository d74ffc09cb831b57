/*
 * Wraps a MutableLiveData, kept only as a LiveData, together with a weak map from caller observers
 * to weakly held CleanModeObserver wrappers. Each wrapper forwards values to its delegate and
 * reports any Exception the delegate throws through EnsureManager instead of letting it propagate.
 */
package com.ss.android.ugc.aweme.feed.plato.business.contentconsumption.cleanmode;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.bytedance.services.apm.api.EnsureManager;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class CleanModeLiveData<T> {
    public final LiveData<T> liveData;
    /**
     * Keys are weak, so an entry is dropped once its caller observer is otherwise unreachable, and
     * the wrapper value is held weakly too.
     */
    public final WeakHashMap<Observer<? super T>, WeakReference<CleanModeObserver<T>>> observerMap;

    public CleanModeLiveData(MutableLiveData mutableLiveData) {
        CheckNpeV2.throwNpe1(mutableLiveData, 0);
        this.liveData = mutableLiveData;
        this.observerMap = new WeakHashMap<>();
    }

    public static final class CleanModeObserver<T> implements Observer<T> {
        public final Observer<? super T> delegate;

        public CleanModeObserver(Observer<? super T> observer) {
            CheckNpeV2.throwNpe1(observer, 0);
            this.delegate = observer;
        }

        @Override // androidx.lifecycle.Observer
        public final void onChanged(T t) {
            try {
                this.delegate.onChanged(t);
            } catch (Exception e) {
                EnsureManager.ensureNotReachHere(e, "CleanModeObserver throws Exception. ");
            }
        }
    }
}
