/*
 * Extends MutableLiveData with a version counter and a per-observer wrapper. The wrapper lets
 * observers added with observeForever ignore the value already held when they register. setValue
 * bumps the version. Each caller observer maps to one NextObserver, which is what the base class
 * actually holds, so removal has to translate between the two. postValue does not use the base
 * class's posting; it sends a runnable to a handler bound to the main looper.
 */
package com.ss.android.ugc.aweme.o.utils;

import X.PostValueRunnable;
import X.ViewUtils2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.bytedance.qmi.handler.base.QmiHandler;
import com.ss.android.ugc.bytex.async.stack.TransmitHandler;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class OLiveData<T> extends MutableLiveData<T> {
	public static final TransmitHandler mainHandler;
	/**
	 * Starts at -1 and becomes 0 on the first setValue, so a wrapper made before any value is set
	 * compares against -1.
	 */
	public int version = -1;
	public final Map<Observer<? super T>, OLiveData<T>.NextObserver<? super T>> nextObservers = new HashMap<>();

	static {
		TransmitHandler handler = new TransmitHandler(ViewUtils2.mainLooper());
		QmiHandler.setName2(handler, "OLiveData_<clinit>_sMainHandler");
		mainHandler = handler;
	}

	@Override
	public final void postValue(T value) {
		mainHandler.post(new PostValueRunnable(this, value));
	}

	@Override
	public final void setValue(T value) {
		version++;
		super.setValue(value);
	}

	@Override
	public final void observeForever(Observer<? super T> observer) {
		// Registering the same observer twice is ignored, and the first wrapper stays in place.
		if (!nextObservers.containsKey(observer)) {
			NextObserver next = new NextObserver<>(version, observer, false);
			nextObservers.put(observer, next);
			super.observeForever(next);
		}
	}

	@Override
	public final void removeObserver(Observer<? super T> observer) {
		// This handles both removal by the caller's own observer and removal by the wrapper.
		// LiveData calls removeObserver with the wrapper when a bound lifecycle is destroyed, so
		// the map is scanned to find and drop the matching key.
		OLiveData.NextObserver next = nextObservers.remove(observer);
		if (next != null) {
			super.removeObserver(next);
		} else if (observer instanceof OLiveData.NextObserver) {
			for (Iterator iterator = nextObservers.entrySet().iterator(); iterator.hasNext(); ) {
				Map.Entry entry = (Map.Entry) iterator.next();
				if (observer.equals(entry.getValue())) {
					Object key = entry.getKey();
					super.removeObserver(observer);
					if (key != null) {
						nextObservers.remove(key);
					}
					break;
				}
			}
		}
	}

	@Override
	public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
		if (!nextObservers.containsKey(observer)) {
			// Lifecycle-bound observers are sticky, so they receive the current value on start
			// like plain LiveData.
			NextObserver next = new NextObserver<>(version, observer, true);
			nextObservers.put(observer, next);
			super.observe(owner, next);
		}
	}

	public class NextObserver<R> implements Observer<R> {
		public final int version;
		public final Observer<R> delegate;
		public final boolean sticky;

		public NextObserver(int version, Observer<R> delegate, boolean sticky) {
			this.version = version;
			this.delegate = delegate;
			this.sticky = sticky;
		}

		// Non-sticky observers skip values set before they were registered
		@Override
		public final void onChanged(R t) {
			// Example: after one setValue the version is 0. An observeForever wrapper made then
			// holds 0, so the immediate redelivery (0 >= 0) is dropped. The next setValue makes
			// the version 1, and that value is passed on.
			if (!sticky && version >= OLiveData.this.version) {
				return;
			}
			delegate.onChanged(t);
		}
	}
}
