/*
 * An ecommerce preview widget for a coupon entrance. CouponEntranceViewFactory builds its preview
 * view lazily, and the view is placed into a child found inside the widget's layout rather than
 * into containerView itself. Each status change rebinds after the base handling.
 */
package com.ss.android.ugc.aweme.feed.widget.ecommerce;

import X.CouponEntranceViewFactory;
import X.ViewUtils2;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ECPreviewCouponEntranceWidget extends EcPreviewWidget {
   /**
    * Kotlin lazy, so the view is created on the first getLazyPreviewView call and the same
    * instance is reused afterwards.
    */
   public final Lazy previewView = LazyKt.lazy(new CouponEntranceViewFactory(this));

   @Override
   public final int getContainerId() {
      return 2131375601;
   }

   @Override
   public final int getLayoutId() {
      return 2131562039;
   }

   @Override
   public final String getMergeTag() {
      return "ECPreviewCouponEntranceWidget";
   }

   @Override
   public final ViewGroup getPreviewContainer() {
      // Looks up the same id as getContainerId inside containerView. A null result makes
      // EcPreviewWidget skip both the add and the hide for it.
      return (ViewGroup) ViewUtils2.findView(2131375601, this.containerView);
   }

   @Override
   public final View getLazyPreviewView() {
      return (View) this.previewView.getValue();
   }

   @Override
   public final void onStatusChanged(int status) {
      super.onStatusChanged(status);
      // This does nothing until onBindRoom has stored a room.
      this.bindPreviewViews();
   }

   @Override
   public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
      super.onStateChanged(owner, event);
   }
}
