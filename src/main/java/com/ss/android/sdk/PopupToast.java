/*
 * Shows a short message, optionally with an icon, in a dialog-based popup and hides it again after
 * a delay. The constructor builds the dialog once and finds the icon and text views inside it.
 * showToastInternal fills those views, cancels any pending hide task and dismisses a visible
 * popup. It then shows the dialog and posts the hide task on the shared handler. dismissIfActive
 * and onDestroy also cancel the task and dismiss the dialog; after onDestroy, the destroyed flag
 * makes show and hide calls return at once.
 */
package com.ss.android.sdk;

import X.HideToastTask;
import X.ViewUtils2;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.qmi.handler.base.QmiHandler;
import com.ss.android.ugc.bytex.async.stack.TransmitHandler;
import com.ss.android.ugc.lifeservices.R;

public class PopupToast {
   public View contentView;
   public final Dialog dialog;
   public boolean isDismissed;
   public boolean isDestroyed;
   public final Handler mHandler;
   public final HideToastTask hideTask;
   public TextView textView;
   public ImageView iconView;
   public boolean showAnimation;

   public void showToast(String message, int duration, int gravity) {
      this.showToastInternal(0, message, duration, gravity);
   }

   /**
    * Shows nothing when destroyed or when duration is zero or negative. It also shows nothing when
    * the message is empty and iconRes is not positive: iconRes 0 with message "" returns early,
    * while a positive iconRes with message "" shows the icon with cleared text.
    */
   public final void showToastInternal(int iconRes, String message, int duration, int gravity) {
      if (this.isDestroyed) {
         return;
      }
      if (duration <= 0) {
         return;
      }
      boolean hasIcon = false;
      if (iconRes > 0) {
         this.iconView.setImageResource(iconRes);
         this.iconView.setVisibility(0);
         hasIcon = true;
      } else {
         this.iconView.setVisibility(8);
      }
      if (!StringUtils.isEmpty(message)) {
         this.textView.setText(message);
      } else if (!hasIcon) {
         return;
      } else {
         this.textView.setText("");
      }
      // The old hide task is cancelled before reshowing so that an earlier toast's timer cannot
      // dismiss this one early.
      QmiHandler.removeCallbacks2(this.mHandler, this.hideTask);
      this.hidePopupToast();
      // Errors are swallowed; if showing throws, postDelayed is skipped, so no hide task is left
      // pending.
      try {
         this.dialog.getWindow().setGravity(gravity);
         if (this.showAnimation) {
            applySystemUiVisibility();
         }
         ViewUtils2.showDialog(this.dialog);
         this.mHandler.postDelayed(this.hideTask, duration);
      } catch (Exception ignored) {
      }
   }

   /**
    * Runs at most once per instance, because the shown code never clears isDismissed.
    */
   public final void dismissIfActive() {
      if (this.isDestroyed || isDismissed) return;
      QmiHandler.removeCallbacks2(this.mHandler, this.hideTask);
      this.hidePopupToast();
      isDismissed = true;
   }

   public void onDestroy() {
      if (this.isDestroyed) return;
      QmiHandler.removeCallbacks2(this.mHandler, this.hideTask);
      this.hidePopupToast();
      // The flag is set only after hidePopupToast, which returns early once isDestroyed is true;
      // setting it first would leave the dialog showing.
      isDestroyed = true;
   }

   public PopupToast(Context context) {
      this.mHandler = new TransmitHandler();
      QmiHandler.setName2(this.mHandler, "PopupToast_<init>_mHandler");
      this.hideTask = new HideToastTask(this);
      LayoutInflater inflater = LayoutInflater.from(context);
      this.dialog = new Dialog(context, 2131887877);

      // Failures while inflating or setting up the window are caught and dropped, so construction
      // still completes.
      try {
         this.contentView = inflater.inflate(2131562915, null);
         this.iconView = (ImageView) ViewUtils2.findViewById(R.id.icon, this.contentView);
         this.textView = (TextView) ViewUtils2.findViewById(R.id.text, this.contentView);
         this.dialog.setContentView(this.contentView);
         ViewUtils2.addWindowFlags(this.dialog.getWindow(), 8);
         ViewUtils2.addWindowFlags(this.dialog.getWindow(), 32);
         ViewUtils2.addWindowFlags(this.dialog.getWindow(), 16);
         this.dialog.getWindow().setLayout(-2, -2);
         this.dialog.getWindow().setGravity(17);
      } catch (Throwable t) {
      }

   }

   /**
    * Only dismisses a dialog that is showing, and ignores exceptions from dismiss.
    */
   public void hidePopupToast() {
      if (this.isDestroyed) {
         return;
      }
      try {
         if (this.dialog.isShowing()) {
            this.dialog.dismiss();
         }
      } catch (Exception e) {
      }

   }

   // 5380: immersive sticky fullscreen system UI flags
   public final void applySystemUiVisibility() {
      ViewUtils2.setSystemUiVisibility(5380, ViewUtils2.getDecorView(this.dialog.getWindow()));
   }
}
