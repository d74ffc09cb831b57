/*
 * A MutableLiveData that by default hides the value already held when an observer registers. Each
 * setValue bumps a version counter, and each observer is wrapped in a NextObserver that remembers
 * the version at registration. The wrapper forwards a value only when the version has moved past
 * the remembered one, or when it is sticky. observerMap links each caller's observer to its
 * wrapper, so removeObserver accepts either one, and registering the same observer twice is
 * ignored.
 */
package com.bytedance.android.horizon.base.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class HLiveData<T> extends MutableLiveData<T> {
    /**
     * Starts at -1 so the first setValue makes it 0. An observer registered before any set
     * therefore remembers -1 and still sees that first value.
     */
    public int version = -1;
    public final Map<Observer<? super T>, HLiveData<T>.NextObserver<T>> observerMap = new HashMap<>();

    public HLiveData() {
    }

    @Override
    public final void observeForever(Observer<? super T> observer) {
        this.observeForever(observer, false);
    }

    @Override
    public final void setValue(T value) {
        // The increment must come before super.setValue, because LiveData dispatches from setValue
        // synchronously and the wrappers compare against the new version. postValue ends in
        // setValue, so posted values bump the version too.
        ++this.version;
        super.setValue(value);
    }

    @Override
    public final void removeObserver(Observer<? super T> observer) {
        // The usual path: the caller passes its own observer, and the mapped wrapper is
        // unregistered from LiveData.
        HLiveData<T>.NextObserver<T> nextObserver = this.observerMap.remove(observer);
        if (nextObserver != null) {
            super.removeObserver(nextObserver);
        } else if (observer instanceof NextObserver) {
            Iterator<Map.Entry<Observer<? super T>, HLiveData<T>.NextObserver<T>>> iterator = this.observerMap.entrySet().iterator();

            while(iterator.hasNext()) {
                Map.Entry<Observer<? super T>, HLiveData<T>.NextObserver<T>> entry = iterator.next();
                if (observer.equals(entry.getValue())) {
                    Observer<? super T> key = entry.getKey();
                    super.removeObserver(observer);
                    if (key != null) {
                        this.observerMap.remove(key);
                    }
                    break;
                }
            }
        }

    }

    @Override
    public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // Plain observe and observeForever register non-sticky wrappers.
        this.observe(owner, observer, false);
    }

    public final void observeForever(Observer<? super T> observer, boolean sticky) {
        // A repeated registration is ignored, even if it uses a different sticky flag or owner.
        if (this.observerMap.containsKey(observer)) {
            return;
        }

        // Captures the current version. For example, with version 4 the wrapper forwards nothing
        // until the next setValue makes it 5, unless it is sticky.
        NextObserver<T> nextObserver = new NextObserver<>(this.version, observer, sticky);
        this.observerMap.put(observer, nextObserver);
        super.observeForever(nextObserver);
    }

    public final void observe(LifecycleOwner owner, Observer<? super T> observer, boolean sticky) {
        if (this.observerMap.containsKey(observer)) {
            return;
        }

        NextObserver<T> nextObserver = new NextObserver<>(this.version, observer, sticky);
        this.observerMap.put(observer, nextObserver);
        super.observe(owner, nextObserver);
    }

    /**
     * Forwards only values set after this observer was registered.
     */
    public class NextObserver<R> implements Observer<R> {
        public final int version;
        public final Observer<? super R> observer;
        public final boolean sticky;

        @Override
        public final void onChanged(R it) {
            // LiveData replays the current value when an observer becomes active. The strict <
            // check filters out that replay for non-sticky wrappers, while sticky ones receive it.
            if (this.sticky || this.version < HLiveData.this.version) {
                this.observer.onChanged(it);
            }
        }

        /**
         * Defaults to non-sticky.
         */
        public NextObserver(int version, Observer<? super R> observer) {
            this(version, observer, false);
        }

        public NextObserver(int version, Observer<? super R> observer, boolean sticky) {
            this.version = version;
            this.observer = observer;
            this.sticky = sticky;
        }
    }
}
