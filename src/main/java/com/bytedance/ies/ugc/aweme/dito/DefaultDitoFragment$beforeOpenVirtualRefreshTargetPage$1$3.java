/*
 * Observes a target page's show state and, on every change, makes the target fragment's view fully
 * opaque and visible. This undoes the hiding done before a virtual-refresh page is opened. It then
 * invokes the stored callback.
 */
package com.bytedance.ies.ugc.aweme.dito;

import X.DitoPageCallback;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultDitoFragment$beforeOpenVirtualRefreshTargetPage$1$3<T> implements Observer {
  public final DitoFragment fragment;
  public final Function0<Unit> callback;

  @Override
  public final void onChanged(Object value) {
    // Throws if the LiveData emits null, so the view is never revealed and the callback never runs
    // for a null value.
    CheckNpeV2.throwNpe1(value, 0);
    Fragment target = this.fragment;
    CheckNpeV2.throwNpe1(target, 0);

    View view = target.getView();
    if (view != null) {
      view.setAlpha(1.0F);
    }
    View view2 = target.getView();
    if (view2 != null) {
      view2.setVisibility(View.VISIBLE);
    }

    // The callback runs once for each emitted change, not once overall, for as long as the
    // observer stays registered.
    callback.invoke();
  }

  public DefaultDitoFragment$beforeOpenVirtualRefreshTargetPage$1$3(DitoFragment fragment, DitoPageCallback callback) {
    this.fragment = fragment;
    this.callback = callback;
  }
}
