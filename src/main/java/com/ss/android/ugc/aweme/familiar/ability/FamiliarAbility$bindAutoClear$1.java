/*
 * Lifecycle observer that runs a stored callback once, when its owner is destroyed, and then
 * unregisters itself. The other lifecycle events fall through to the DefaultLifecycleObserver
 * defaults, and onStateChanged does nothing.
 */
package com.ss.android.ugc.aweme.familiar.ability;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FamiliarAbility$bindAutoClear$1 implements DefaultLifecycleObserver, ByteXGenericLifecycleObserver {
   public final Function0<Unit> callback;

   @Override
   public final void onDestroy(LifecycleOwner owner) {
      CheckNpeV2.throwNpe1(owner, 0);
      // The callback runs first. Removing the observer afterwards releases the lifecycle's hold on
      // this observer and on the callback it captures.
      this.callback.invoke();
      owner.getLifecycle().removeObserver(this);
   }

   @Override
   public final void onCreate(LifecycleOwner owner) {
      DefaultLifecycleObserver.super.onCreate(owner);
   }

   @Override
   public final void onPause(LifecycleOwner owner) {
      DefaultLifecycleObserver.super.onPause(owner);
   }

   @Override
   public final void onResume(LifecycleOwner owner) {
      DefaultLifecycleObserver.super.onResume(owner);
   }

   @Override
   public final void onStart(LifecycleOwner owner) {
      DefaultLifecycleObserver.super.onStart(owner);
   }

   @Override
   public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
   }

   @Override
   public final void onStop(LifecycleOwner owner) {
      DefaultLifecycleObserver.super.onStop(owner);
   }

   /**
    * The callback is stored as given; a null callback would fail at invoke in onDestroy.
    */
   public FamiliarAbility$bindAutoClear$1(Function0<Unit> callback) {
      this.callback = callback;
   }
}
