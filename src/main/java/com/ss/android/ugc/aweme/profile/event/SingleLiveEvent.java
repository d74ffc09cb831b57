package com.ss.android.ugc.aweme.profile.event;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Delivers each new value at most once, to whichever observer runs first.
 */
public final class SingleLiveEvent<T> extends MutableLiveData<T> {
   public final AtomicBoolean pending = new AtomicBoolean(false);

   public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
      super.observe(owner, (T value) -> {
         // compareAndSet clears the flag on delivery, so later observers and re-subscriptions do
         // not see the same value again.
         if (this.pending.compareAndSet(true, false)) {
            observer.onChanged(value);
         }

      });
   }

   public final void setValue(T value) {
      if (value != null) {
         // Every non-null value is marked pending, including one equal to the current one. A null
         // leaves pending unchanged.
         this.pending.set(true);
      }

      super.setValue(value);
   }
}
