/*
 * A product-card preview widget. ProductCardViewFactory builds the view lazily, it goes directly
 * into containerView, and it is rebound on every status change.
 */
package com.ss.android.ugc.aweme.feed.widget.ecommerce;

import X.ProductCardViewFactory;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class EcPreviewProductCardWidget extends EcPreviewWidget {
   public final Lazy previewView = LazyKt.lazy(new ProductCardViewFactory(this));

   @Override
   public final int getContainerId() {
      return com.ss.android.ugc.lifeservices.R.id.cr3;
   }

   @Override
   public final ViewGroup getPreviewContainer() {
      // Because the whole containerView is returned, onUnbind hides the widget's entire container,
      // not a child of it.
      return this.containerView;
   }

   @Override
   public final View getLazyPreviewView() {
      return (View) this.previewView.getValue();
   }

   @Override
   public final void onStatusChanged(int status) {
      super.onStatusChanged(status);
      // A rebind skips the add when containerView already has a child, but it calls bindView
      // again.
      this.bindPreviewViews();
   }

   @Override
   public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
      super.onStateChanged(owner, event);
   }
}
