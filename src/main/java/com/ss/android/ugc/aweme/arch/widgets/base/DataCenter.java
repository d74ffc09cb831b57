package com.ss.android.ugc.aweme.arch.widgets.base;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A screen's shared key-value store (a ViewModel): widgets put values by key and observe keys; each
 * observer of a key gets every value put under it (as a {@link KVData}), on the main thread.
 */
public class DataCenter extends ViewModel {
    private final Map<String, Object> values = new HashMap<>();
    private final Map<String, MutableLiveData<KVData>> liveData = new HashMap<>();
    private final Map<Observer<KVData>, String> observers = new HashMap<>();
    private final Map<Observer<KVData>, Observer<KVData>> wrappers = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    private MutableLiveData<KVData> live(String key) {
        MutableLiveData<KVData> ld = liveData.get(key);
        if (ld == null) {
            ld = new MutableLiveData<>();
            liveData.put(key, ld);
        }
        return ld;
    }

    /** Stores the value and tells the key's observers. */
    /** The visibility of the item's danmaku post entry and of its vertical danmaku entry (View.VISIBLE or GONE). */
    public int danmakuEntryVisibility = android.view.View.GONE;
    public int verticalDanmakuShown = android.view.View.GONE;

    public void setVisible(int visibility) {
        danmakuEntryVisibility = visibility;
    }

    public void setVerticalDanmakuShown(int visibility) {
        verticalDanmakuShown = visibility;
    }

    public DataCenter put(final String key, final Object value) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            main.post(() -> put(key, value));
            return this;
        }
        values.put(key, value);
        live(key).setValue(new KVData(key, value));
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) values.get(key);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defaultValue) {
        return values.containsKey(key) ? (T) values.get(key) : defaultValue;
    }

    public boolean has(String key) {
        return values.containsKey(key);
    }

    /** Observes the key for as long as the data center lives (until {@link #removeObserver}). */
    public DataCenter observe(String key, Observer<KVData> observer) {
        return observe(key, observer, false);
    }

    /** Observes the key; with {@code skipCurrent} the value already stored is not handed over. */
    public DataCenter observe(String key, Observer<KVData> observer, boolean skipCurrent) {
        if (key == null || observer == null) {
            return this;
        }
        MutableLiveData<KVData> ld = live(key);
        if (skipCurrent && ld.getValue() != null) {
            final KVData current = ld.getValue();
            final Observer<KVData> wrapped = observer;
            observer = new Observer<KVData>() {
                private boolean first = true;

                @Override
                public void onChanged(KVData d) {
                    if (first && d == current) {
                        first = false;
                        return;
                    }
                    first = false;
                    wrapped.onChanged(d);
                }
            };
            wrappers.put(wrapped, observer);
        }
        observers.put(observer, key);
        ld.observeForever(observer);
        return this;
    }

    /** Observes the key while the owner is active. */
    public DataCenter observe(String key, Observer<KVData> observer, LifecycleOwner owner) {
        if (key == null || observer == null || owner == null) {
            return this;
        }
        live(key).observe(owner, observer);
        return this;
    }

    public DataCenter removeObserver(Observer<KVData> observer) {
        observer = takeRegistered(observer);
        String key = observers.remove(observer);
        if (key != null) {
            live(key).removeObserver(observer);
        } else {
            for (MutableLiveData<KVData> ld : liveData.values()) {
                ld.removeObserver(observer);
            }
        }
        return this;
    }

    public DataCenter removeObserver(String key, Observer<KVData> observer) {
        observer = takeRegistered(observer);
        observers.remove(observer);
        live(key).removeObserver(observer);
        return this;
    }

    /** The observer that was registered for this one: its skip-current wrapper, if it has one. */
    private Observer<KVData> takeRegistered(Observer<KVData> observer) {
        Observer<KVData> wrapper = wrappers.remove(observer);
        return wrapper != null ? wrapper : observer;
    }

    /** Drops every observer and value. */
    public void release() {
        for (Iterator<Map.Entry<Observer<KVData>, String>> it = observers.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Observer<KVData>, String> e = it.next();
            live(e.getValue()).removeObserver(e.getKey());
            it.remove();
        }
        wrappers.clear();
        liveData.clear();
        values.clear();
    }

    @Override
    protected void onCleared() {
        release();
    }
}
