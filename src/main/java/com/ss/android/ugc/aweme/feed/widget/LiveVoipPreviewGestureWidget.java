/*
 * A live preview widget that, once initialised, attaches a long-press listener to a
 * LongPressLayout found inside its container. Binding a room and unbinding leave the view
 * unchanged.
 */
package com.ss.android.ugc.aweme.feed.widget;

import X.LiveVoipLongPressListener;
import X.ViewUtils2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.livesdk.preview.base.VHWidget;
import com.ss.android.ugc.aweme.feed.datacontext.HostPreviewContext;
import com.ss.android.ugc.aweme.feed.ui.LongPressLayout;

public final class LiveVoipPreviewGestureWidget extends VHWidget {
   @Override
   public final int getContainerId() {
      return com.ss.android.ugc.lifeservices.R.id.flx;
   }

   @Override
   public final String getMergeTag() {
      return "LiveVoipPreviewGestureWidget";
   }

   @Override
   public final void onUnbind() {
   }

   @Override
   public final void onBindRoom(Room room) {
      boolean isHostPreview;
      if (this.getDataContext() instanceof HostPreviewContext) {
         isHostPreview = true;
      } else {
         isHostPreview = false;
      }

   }

   @Override
   public final void onInit() {
      super.onInit();
      // The lookup runs once per init, so the listener is set once each time the widget
      // initialises.
      LongPressLayout layout = (LongPressLayout) ViewUtils2.findView(com.ss.android.ugc.lifeservices.R.id.kaq, this.containerView);
      // If the container has no view with that id, no listener is set and this widget handles no
      // long presses.
      if (layout != null) {
         // The listener is given this widget, so it keeps a reference to it.
         layout.setListener(new LiveVoipLongPressListener(this));
      }

   }

   @Override
   public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
      super.onStateChanged(owner, event);
   }
}
