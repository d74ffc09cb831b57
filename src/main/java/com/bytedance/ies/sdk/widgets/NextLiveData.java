/*
 * Adds a version counter to MutableLiveData so an observer can skip the value it would otherwise
 * get as soon as it is registered. Every setValue raises the version, and each registered observer
 * is wrapped in a NextObserver that stores the version current when it was added. A wrapper passes
 * a value on only when the version has moved past that snapshot, or when alwaysDeliver is set.
 * observerMap links each caller's observer to its wrapper, which lets removeObserver accept either
 * one and stops the same observer from being registered twice.
 */
package com.bytedance.ies.sdk.widgets;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class NextLiveData<T> extends MutableLiveData<T> {
    /**
     * Keyed by the caller's observer, with its wrapper as the value; each observer has at most one
     * wrapper at a time.
     */
    public final Map<Observer, NextObserver> observerMap = new HashMap();
    /**
     * Starts at -1 so the first setValue brings it to 0.
     */
    public int version = -1;

    public class NextObserver<T> implements Observer<T> {
        public final boolean alwaysDeliver;
        public final Observer<? super T> observer;
        public final int startVersion;

        @Override // androidx.lifecycle.Observer
        public final void onChanged(T t) {
            // Skip values set before this observer was registered, unless asked to deliver them
            if (!this.alwaysDeliver && this.startVersion >= NextLiveData.this.version) {
                return;
            }
            this.observer.onChanged(t);
        }

        public NextObserver(int startVersion, Observer<? super T> observer, boolean alwaysDeliver) {
            this.startVersion = startVersion;
            this.observer = observer;
            this.alwaysDeliver = alwaysDeliver;
        }
    }

    @Override // androidx.lifecycle.MutableLiveData
    public void setValue(T t) {
        // The increment must come before super.setValue, because LiveData dispatches synchronously
        // and the wrappers compare against the version while that call runs.
        this.version++;
        super.setValue(t);
    }

    @Override // androidx.lifecycle.MutableLiveData, androidx.lifecycle.LiveData
    public void removeObserver(Observer<? super T> observer) {
        // The common case is a call with the caller's own observer; the wrapper found here is what
        // LiveData actually holds.
        NextObserver wrapper = this.observerMap.remove(observer);
        if (wrapper != null) {
            super.removeObserver(wrapper);
            return;
        }
        super.removeObserver(observer);
        // If a wrapper was passed directly, the map is searched linearly for the entry holding it,
        // and that entry's key is dropped so the map matches LiveData.
        if (observer instanceof NextObserver) {
            Iterator<Map.Entry<Observer, NextObserver>> iterator = this.observerMap.entrySet().iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Map.Entry<Observer, NextObserver> entry = iterator.next();
                if (observer.equals(entry.getValue())) {
                    Object key = entry.getKey();
                    if (key != null) {
                        this.observerMap.remove(key);
                    }
                    break;
                }
            }
        }
    }

    @Override // androidx.lifecycle.LiveData
    public void observe(LifecycleOwner lifecycleOwner, Observer<? super T> observer) {
        observe(lifecycleOwner, observer, false);
    }

    @Override // androidx.lifecycle.LiveData
    public void observeForever(Observer<? super T> observer) {
        observeForever(observer, false);
    }

    public void observeForever(Observer<? super T> observer, boolean alwaysDeliver) {
        // A repeat registration is ignored, including its lifecycle owner and alwaysDeliver flag,
        // so the first call's settings stay in force.
        if (this.observerMap.containsKey(observer)) {
            return;
        }
        NextObserver nextObserver = new NextObserver(this.version, observer, alwaysDeliver);
        this.observerMap.put(observer, nextObserver);
        super.observeForever(nextObserver);
    }

    public void observe(LifecycleOwner lifecycleOwner, Observer<? super T> observer, boolean alwaysDeliver) {
        if (this.observerMap.containsKey(observer)) {
            return;
        }
        NextObserver nextObserver = new NextObserver(this.version, observer, alwaysDeliver);
        this.observerMap.put(observer, nextObserver);
        super.observe(lifecycleOwner, nextObserver);
    }
}
