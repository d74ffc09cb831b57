/*
 * A dialog that wraps caller content in a container inflated from a fixed layout and sizes its
 * window to fill the screen, with a transparent status bar. setContentView inflates the container
 * lazily and swaps the caller's view into an inner holder. It wires a click listener and an
 * accessibility delegate on the lm_ view, plus a delegate and an insets listener on the holder,
 * then installs the container as the real content. The cancelable and canceledOnTouchOutside
 * fields mirror the superclass calls, and canceledOnTouchOutsideSet records that an explicit call
 * was made.
 */
package com.ss.android.ugc.aweme.projectscreen_api.widget.sidepanel;

import common.SheetAccessibilityDelegate;
import common.SheetInsetsListener;
import common.TouchOutsideAccessibilityDelegate;
import common.ViewUtils2;

import listener.SideSheetClickListener;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.view.ViewCompat;

import com.ss.android.ugc.lifeservices.R;

public class SideSheetDialog extends AppCompatDialog {
   public FrameLayout containerView;
   public View sheetView;
   public FrameLayout contentContainer;
   public boolean canceledOnTouchOutsideSet;
   public boolean cancelable;
   public boolean canceledOnTouchOutside;

   /**
    * Inflates only once; later calls reuse the same container, sheet view and content holder. On
    * API 28 and above, the holder also gets an accessibility pane title.
    */
   public final void ensureInflated() {
      if (this.containerView == null) {
         this.containerView = (FrameLayout) View.inflate(this.getContext(), 2131564204, null);
         this.sheetView = ViewUtils2.findViewById(R.id.dig, this.containerView);
         this.contentContainer = (FrameLayout) ViewUtils2.findViewById(R.id.is0, this.containerView);
         if (Build.VERSION.SDK_INT >= 28) {
            this.contentContainer.setAccessibilityPaneTitle("");
         }
      }

   }

   @Override
   public final void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
      super.setCanceledOnTouchOutside(canceledOnTouchOutside);
      // Turning cancel-on-touch-outside on also forces cancelable to true; turning it off leaves
      // cancelable unchanged.
      if (canceledOnTouchOutside && !this.cancelable) {
         this.cancelable = true;
      }

      this.canceledOnTouchOutside = canceledOnTouchOutside;
      this.canceledOnTouchOutsideSet = true;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Window window = this.getWindow();
      if (window != null) {
         window.setStatusBarColor(Color.TRANSPARENT);
         // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the transparent
         // status bar color take effect. With match-parent size the sheet covers the whole window.
         ViewUtils2.addFlags(window, WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
         window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      }

   }

   @Override
   public final void setCancelable(boolean cancelable) {
      super.setCancelable(cancelable);
      if (this.cancelable != cancelable) {
         this.cancelable = cancelable;
      }

   }

   @Override
   public void setContentView(View view) {
      this.ensureInflated();
      // Looked up again from the container rather than read from sheetView, although both use the
      // same ID.
      View sheetRoot = ViewUtils2.findViewById(R.id.dig, this.containerView);
      // Old content is cleared first, so repeated calls replace the view instead of stacking
      // views.
      ViewUtils2.removeAllViews(this.contentContainer);
      this.contentContainer.addView(view);
      ViewUtils2.setOnClickListener(ViewUtils2.findViewById(R.id.lm_, sheetRoot), new SideSheetClickListener(this, 471));
      ViewUtils2.findViewById(R.id.lm_, sheetRoot).setAccessibilityDelegate(new TouchOutsideAccessibilityDelegate(this));
      ViewCompat.setAccessibilityDelegate(this.contentContainer, new SheetAccessibilityDelegate(this));
      ViewUtils2.setOnApplyWindowInsetsListener(this.contentContainer, new SheetInsetsListener());
      // The superclass receives the wrapping container, never the caller's view itself.
      super.setContentView(this.containerView);
   }

   public SideSheetDialog(Context context, int theme) {
      super(context, theme);
      // Both flags start true, matching a plain dialog's defaults, until the setters change them.
      this.cancelable = true;
      this.canceledOnTouchOutside = true;
      // Requested in the constructor so the window feature is set before any setContentView call.
      this.supportRequestWindowFeature(1);
   }
}
