/*
 * Removes itself from the stored owner's lifecycle when that lifecycle reaches ON_DESTROY. The
 * owner passed to the constructor is kept, and its lifecycle is the one the observer leaves.
 */
package com.ss.kmp.ugc.aweme.rxjava;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class AutoDisposableObserver implements LifecycleEventObserver {
   public final LifecycleOwner lifecycleOwner;

   public AutoDisposableObserver(LifecycleOwner lifecycleOwner) {
      CheckNpeV2.throwNpe1(lifecycleOwner, 0);
      this.lifecycleOwner = lifecycleOwner;
   }

   @Override
   public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
      CheckNpeV2.throwNpe2(owner, event, 0, 0);
      // Every other event is ignored, so the observer stays registered until destroy.
      if (event == Lifecycle.Event.ON_DESTROY) {
         this.lifecycleOwner.getLifecycle().removeObserver(this);
      }
   }
}
