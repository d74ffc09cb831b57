/*
 * Lifecycle observer that unregisters itself from its owner's lifecycle when that lifecycle is
 * destroyed, so it does not stay attached after the owner ends.
 */
package com.bytedance.locallife.groupon.basic.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class AutoDisposableObserver implements ByteXGenericLifecycleObserver {
  public final LifecycleOwner owner;

  @OnLifecycleEvent(
      value = Lifecycle.Event.ON_DESTROY
  )
  public final void onDestroy() {
    // Removal goes through the owner passed to the constructor, not the event source, so it only
    // detaches if it was added to that owner's lifecycle.
    Lifecycle lifecycle = this.owner.getLifecycle();
    lifecycle.removeObserver(this);
  }

  public AutoDisposableObserver(LifecycleOwner owner) {
    super();
    CheckNpeV2.throwNpe1(owner, 0);
    this.owner = owner;
  }

  @Override
  public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    // Every event other than ON_DESTROY is ignored.
    if (event == Lifecycle.Event.ON_DESTROY) {
      this.onDestroy();
    }
  }
}
