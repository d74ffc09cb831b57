/*
 * Provides a MutableLiveData that never replays an existing value to a newly added observer. Every
 * setValue or postValue bumps currentVersion. observe wraps each observer in a NonStickyObserver
 * that records the version at registration and forwards only values with a higher version.
 * observerMap links each caller's observer to its wrapper, so removeObserver can find and detach
 * the wrapper.
 */
package com.ss.android.ugc.aweme.feed.utils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.concurrent.ConcurrentHashMap;

public final class NonStickyLiveData<T> extends MutableLiveData<T> {
    /**
     * The value constructor bumps this to 0, while the no-arg constructor leaves it at -1.
     * postValue bumps it on the calling thread before the value reaches the main thread, so an
     * observer added in between records the new version and skips that value.
     */
    public volatile int currentVersion = -1;
    public final ConcurrentHashMap<Observer<? super T>, NonStickyObserver<T>> observerMap = new ConcurrentHashMap<>();

    public NonStickyLiveData(T t) {
        super(t);
        this.currentVersion++;
    }

    @Override // androidx.lifecycle.LiveData
    public final void postValue(T t) {
        bumpVersion();
        super.postValue(t);
    }

    @Override // androidx.lifecycle.MutableLiveData
    public final void setValue(T t) {
        bumpVersion();
        super.setValue(t);
    }

    private synchronized void bumpVersion() {
        this.currentVersion++;
    }

    @Override // androidx.lifecycle.LiveData
    public final void removeObserver(Observer<? super T> observer) {
        CheckNpeV2.throwNpe1(observer, 0);
        // A caller's own observer is found here and its wrapper removed. If a wrapper itself is
        // passed, the two-argument remove drops the map entry only if it still points to that
        // wrapper.
        NonStickyObserver<T> remove = this.observerMap.remove(observer);
        if (remove == null) {
            if (observer instanceof NonStickyObserver) {
                this.observerMap.remove(((NonStickyObserver<?>) observer).observer, observer);
            }
            super.removeObserver(observer);
            return;
        }
        super.removeObserver(remove);
    }

    @Override // androidx.lifecycle.LiveData
    public final void observe(LifecycleOwner lifecycleOwner, Observer<? super T> observer) {
        CheckNpeV2.throwNpe2(lifecycleOwner, observer, 0, 0);
        NonStickyObserver<T> nonStickyObserver = new NonStickyObserver<>(this, observer, this.currentVersion);
        // Observing the same observer again replaces its old wrapper, so one observer never
        // receives a value twice. The new wrapper starts from the current version.
        NonStickyObserver<T> previous = this.observerMap.put(observer, nonStickyObserver);
        if (previous != null) {
            super.removeObserver(previous);
        }
        super.observe(lifecycleOwner, nonStickyObserver);
    }

    public NonStickyLiveData() {
    }

    public static final class NonStickyObserver<T> implements Observer<T> {
        public final NonStickyLiveData<T> liveData;
        public int lastVersion;
        public final Observer<? super T> observer;

        public NonStickyObserver(NonStickyLiveData<T> nonStickyLiveData, Observer<? super T> observer, int i) {
            CheckNpeV2.throwNpe2(nonStickyLiveData, observer, 0, 0);
            this.liveData = nonStickyLiveData;
            this.observer = observer;
            this.lastVersion = i;
        }

        // Only forwards values set after the last one this observer has seen.
        @Override // androidx.lifecycle.Observer
        public final void onChanged(T t) {
            int i = this.liveData.currentVersion;
            // Example: the data is created with a value, so the version is 0, and an observer is
            // added, recording 0. The replay on start sees 0 > 0 as false and is skipped. A later
            // setValue makes the version 1, which is forwarded and stored as lastVersion.
            if (i > this.lastVersion) {
                this.lastVersion = i;
                this.observer.onChanged(t);
            }
        }
    }
}
