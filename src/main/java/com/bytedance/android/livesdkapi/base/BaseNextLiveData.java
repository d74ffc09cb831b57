/*
 * A MutableLiveData that withholds the value current at registration and passes on only later
 * ones. Each setValue bumps a version counter, and each observer is wrapped in a NextObserver that
 * remembers the version at registration. observerMap links the caller's observer to its wrapper,
 * so duplicate checks and removal work with the original.
 */
package com.bytedance.android.livesdkapi.base;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

public final class BaseNextLiveData<T> extends MutableLiveData<T> {
    /**
     * Starts at -1, so the first setValue makes it 0; an observer registered before any value
     * holds -1 and therefore receives that first value.
     */
    public int version = -1;
    public final Map<Observer<T>, NextObserver<T>> observerMap = new HashMap<>();

    @Override // androidx.lifecycle.LiveData
    public final void setValue(T t) {
        this.version++;
        super.setValue(t);
    }

    @Override // androidx.lifecycle.LiveData
    public final void observeForever(Observer<? super T> observer) {
        // An observer already in observerMap is ignored, even when it comes with another owner, so
        // one observer never gets two wrappers.
        if (this.observerMap.containsKey(observer)) {
            return;
        }
        NextObserver<T> nextObserver = new NextObserver<>(this.version, observer);
        this.observerMap.put((Observer<T>) observer, nextObserver);
        super.observeForever(nextObserver);
    }

    @Override // androidx.lifecycle.LiveData
    public final void removeObserver(Observer<? super T> observer) {
        NextObserver<T> removed = this.observerMap.remove(observer);
        if (removed != null) {
            super.removeObserver(removed);
            return;
        }
        // Reached when the argument is not a key, such as a wrapper passed in directly. A linear
        // scan then finds the wrapper's map entry and drops it.
        super.removeObserver(observer);
        if (observer instanceof NextObserver) {
            for (Map.Entry<Observer<T>, NextObserver<T>> entry : this.observerMap.entrySet()) {
                if (observer.equals(entry.getValue())) {
                    Observer<T> key = entry.getKey();
                    if (key != null) {
                        this.observerMap.remove(key);
                        return;
                    }
                    return;
                }
            }
        }
    }

    @Override // androidx.lifecycle.LiveData
    public final void observe(LifecycleOwner lifecycleOwner, Observer<? super T> observer) {
        if (this.observerMap.containsKey(observer)) {
            return;
        }
        NextObserver<T> nextObserver = new NextObserver<>(this.version, observer);
        this.observerMap.put((Observer<T>) observer, nextObserver);
        super.observe(lifecycleOwner, nextObserver);
    }

    // Only delivers values set after the observer was registered.
    public class NextObserver<E> implements Observer<E> {
        public final int initVersion;
        public final Observer<? super E> observer;
        public final boolean forceDeliver;

        public NextObserver(int initVersion, Observer<? super E> observer) {
            this.initVersion = initVersion;
            this.observer = observer;
            this.forceDeliver = false;
        }

        @Override // androidx.lifecycle.Observer
        public final void onChanged(E e) {
            // forceDeliver is set false in the constructor, so delivery rests on versions alone.
            // An observer registered at version 0 skips the replayed value because 0 < 0 is false,
            // and the next setValue makes version 1, which is delivered.
            if (this.forceDeliver || this.initVersion < BaseNextLiveData.this.version) {
                this.observer.onChanged(e);
            }
        }
    }
}
