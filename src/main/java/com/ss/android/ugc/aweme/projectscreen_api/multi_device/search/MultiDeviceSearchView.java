/*
 * A FrameLayout that shows the search for nearby cast devices in three states: searching, devices
 * found and nothing found. The constructor inflates one of two layouts, chosen by screen mode. It
 * looks up the child views, attaches a MultiDeviceListAdapter to the RecyclerView and picks
 * button, tip and guide texts from experiment flags, useAlternateText and the CastEntryHelper
 * entry checks. It then enters the searching state and binds the click listeners. Later calls to
 * showSearching, showDeviceFound and showNotFound switch states by toggling visibility and editing
 * the adapter's devices list and expanded flag directly.
 */
package com.ss.android.ugc.aweme.projectscreen_api.multi_device.search;

import common.CastHintConfig;
import common.CastTextExperiment;
import common.DeviceItem;
import common.ViewUtils2;

import listener.MultiDeviceSearchClickListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.dux.drawable.DoubleColorBallAnimationView;
import com.bytedance.ott.sourceui.api.live.base.ScreenMode;
import com.ss.android.ugc.aweme.projectscreen_api.CastEntryHelper;
import com.ss.android.ugc.lifeservices.R;

import java.util.Iterator;

/**
 * Each view field stays null when the inflated layout lacks its ID or when construction throws
 * partway, so every method null-checks a field before using it.
 */
public final class MultiDeviceSearchView extends FrameLayout {
   public View contentView;
   public TextView titleView;
   public ImageView backView;
   /**
    * Built in the constructor with the same landscape flag as this view; showSearching and
    * showDeviceFound change its devices list and expanded flag directly instead of going through a
    * setter.
    */
   public final MultiDeviceListAdapter adapter;
   /**
    * True only for ScreenMode.LANDSCAPE; it selects the layout, which cast-hint config flag is
    * read, and it is passed to the adapter.
    */
   public final boolean isLandscape;
   public DoubleColorBallAnimationView loadingView;
   public View hintView;
   public RecyclerView recyclerView;
   public TextView tipView;
   public TextView stepsView;
   public View notFoundView;
   public View retryView;
   public View resultView;
   public View secondaryRetryView;
   public View extraView;
   public View castHintView;

   public final View getContentView() {
      return this.contentView;
   }

   public final void setContentView(View contentView) {
      this.contentView = contentView;
   }

   /**
    * Returns one layout resource for landscape and another for every other screen mode; the
    * constructor inflates whichever comes back.
    */
   private final int getLayout() {
      if (this.isLandscape) {
         return 2131562266;
      }

      return 2131562265;
   }

   /**
    * Reads only the flag for the current orientation: in landscape, portraitEnabled is ignored
    * even when it is on, and the result is false whenever the matching flag is off.
    */
   public final boolean isCastSupported() {
      if (this.isLandscape) {
         if (CastHintConfig.landscapeEnabled.getValue()) {
            return true;
         }
      }

      if (!this.isLandscape) {
         if (CastHintConfig.portraitEnabled.getValue()) {
            return true;
         }
      }

      return false;
   }

   /**
    * Each view that exists gets its own MultiDeviceSearchClickListener, built with this view and a
    * distinct integer code from 10 through 13; views that are absent are skipped.
    */
   public final void bindClickListeners() {
      ImageView backView = this.backView;
      if (backView != null) {
         ViewUtils2.setOnClickListener(backView, new MultiDeviceSearchClickListener(this, 10));
      }

      View retryView = this.retryView;
      if (retryView != null) {
         ViewUtils2.setOnClickListener(retryView, new MultiDeviceSearchClickListener(this, 11));
      }

      View secondaryRetryView = this.secondaryRetryView;
      if (secondaryRetryView != null) {
         ViewUtils2.setOnClickListener(secondaryRetryView, new MultiDeviceSearchClickListener(this, 12));
      }

      View castHintView = this.castHintView;
      if (castHintView != null) {
         ViewUtils2.setOnClickListener(castHintView, new MultiDeviceSearchClickListener(this, 13));
      }

   }

   /**
    * Takes one of two paths. If the device list is already visible, the standalone loading
    * animation is hidden and a loading row is appended to the list. Otherwise the animation is
    * shown and started. Both paths then set the title and show the title, back button and hint.
    */
   public final void showSearching() {
      View recyclerView = this.recyclerView;
      if (recyclerView != null && recyclerView.getVisibility() == View.VISIBLE) {
         DoubleColorBallAnimationView loadingView = this.loadingView;
         if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
         }

         loadingView = this.loadingView;
         if (loadingView != null) {
            loadingView.stopAnimate();
         }

         // Append a loading item unless the last item already is one
         if (this.adapter.getItemViewType(this.adapter.getItemCount() - 1) != 2) {
            // The new item has type 0, which showDeviceFound later strips out, so this loading row
            // disappears once a result is shown.
            MultiDeviceListAdapter adapter = this.adapter;
            DeviceItem loadingItem = new DeviceItem(0, "loading", null, null, null, false);

            try {
               adapter.devices.add(loadingItem);
               adapter.onDevicesChanged();
               // In landscape, with the list folded and more than maxFoldedCount + 1 items after
               // the add, notifyDataSetChanged is skipped. For example, with a limit of 3 and 5
               // items, the folded view is left as it is.
               if (!adapter.isLandscape || adapter.expanded || adapter.devices.size() <= MultiDeviceListAdapter.maxFoldedCount + 1) {
                  adapter.notifyDataSetChanged();
               }
            } catch (Throwable e) {
               // Failures while updating the list are ignored
            }
         }
      } else {
         // The list is not visible here, so the animation stands for the search instead of a list
         // row.
         DoubleColorBallAnimationView loadingView = this.loadingView;
         if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
         }

         loadingView = this.loadingView;
         if (loadingView != null) {
            loadingView.startAnimate();
         }
      }

      TextView titleView = this.titleView;
      if (titleView != null) {
         titleView.setText("正在寻找设备...");
      }

      titleView = this.titleView;
      if (titleView != null) {
         titleView.setVisibility(View.VISIBLE);
      }

      ImageView backView = this.backView;
      if (backView != null) {
         backView.setVisibility(View.VISIBLE);
      }

      View hintView = this.hintView;
      if (hintView != null) {
         hintView.setVisibility(View.VISIBLE);
      }

   }

   /**
    * Stops the animation and removes every type-0 item from the adapter. An exception while
    * editing the list is swallowed, so the title still changes afterwards.
    */
   public final void showDeviceFound() {
      DoubleColorBallAnimationView loadingView = this.loadingView;
      if (loadingView != null) {
         loadingView.setVisibility(View.GONE);
      }

      loadingView = this.loadingView;
      if (loadingView != null) {
         loadingView.stopAnimate();
      }

      MultiDeviceListAdapter adapter = this.adapter;

      try {
         // Drop loading items from the list
         Iterator iterator = adapter.devices.iterator();
         boolean removed = false;
         // Iterator.remove lets items be dropped during the walk without a
         // ConcurrentModificationException.
         while (iterator.hasNext()) {
            if (((DeviceItem) iterator.next()).type == 0) {
               iterator.remove();
               removed = true;
            }
         }

         if (removed) {
            // If what remains fits within maxFoldedCount, the adapter is collapsed; for example,
            // with a limit of 3 and 3 devices left, expanded becomes false. Nothing is refreshed
            // when no item was removed.
            if (adapter.devices.size() <= MultiDeviceListAdapter.maxFoldedCount) {
               adapter.expanded = false;
            }

            adapter.notifyDataSetChanged();
         }
      } catch (Throwable e) {
         // Failures while updating the list are ignored
      }

      TextView titleView = this.titleView;
      if (titleView != null) {
         titleView.setText("已找到设备");
      }

   }

   /**
    * Reuses showDeviceFound to clear the loading state, then overrides its title and switches from
    * the list to the not-found panel, hiding the tip, list and result panel. The cast hint is only
    * ever shown here, never hidden.
    */
   public final void showNotFound() {
      this.showDeviceFound();
      TextView titleView = this.titleView;
      if (titleView != null) {
         titleView.setText("未找到设备");
      }

      TextView stepsView = this.stepsView;
      if (stepsView != null) {
         stepsView.setText("请按照以下操作尝试");
      }

      if (this.isCastSupported()) {
         View castHintView = this.castHintView;
         if (castHintView != null) {
            castHintView.setVisibility(View.VISIBLE);
         }
      }

      View tipView = this.tipView;
      if (tipView != null) {
         tipView.setVisibility(View.GONE);
      }

      View recyclerView = this.recyclerView;
      if (recyclerView != null) {
         recyclerView.setVisibility(View.GONE);
      }

      View notFoundView = this.notFoundView;
      if (notFoundView != null) {
         notFoundView.setVisibility(View.VISIBLE);
      }

      View resultView = this.resultView;
      if (resultView != null) {
         resultView.setVisibility(View.GONE);
      }

      this.requestLayout();
   }

   /**
    * Builds the whole view inside one try block. If any lookup or cast throws, the later fields
    * stay null and neither showSearching nor bindClickListeners runs.
    */
   public MultiDeviceSearchView(Context context, AttributeSet attrs, int defStyleAttr, ScreenMode screenMode, boolean useAlternateText) {
      super(context, attrs, defStyleAttr);
      boolean landscape;
      if (screenMode == ScreenMode.LANDSCAPE) {
         landscape = true;
      } else {
         landscape = false;
      }

      this.isLandscape = landscape;
      // The adapter must exist before the RecyclerView lookup below attaches it.
      this.adapter = new MultiDeviceListAdapter(landscape);

      try {
         LayoutInflater inflater = LayoutInflater.from(context);
         View view = ViewUtils2.inflate(this.getLayout(), inflater, this, true);
         this.contentView = view;
         TextView resultButtonView = null;
         this.titleView = view != null ? (TextView) ViewUtils2.findViewById(R.id.title, view) : null;
         View root = this.contentView;
         this.backView = root != null ? (ImageView) ViewUtils2.findViewById(R.id.dhp, root) : null;
         root = this.contentView;
         this.loadingView = root != null ? (DoubleColorBallAnimationView) ViewUtils2.findViewById(R.id.fzb, root) : null;
         root = this.contentView;
         this.hintView = root != null ? ViewUtils2.findViewById(R.id.gdu, root) : null;
         root = this.contentView;
         this.recyclerView = root != null ? (RecyclerView) ViewUtils2.findViewById(R.id.d3n, root) : null;
         root = this.contentView;
         this.tipView = root != null ? (TextView) ViewUtils2.findViewById(R.id.dpg, root) : null;
         root = this.contentView;
         this.stepsView = root != null ? (TextView) ViewUtils2.findViewById(R.id.gfv, root) : null;
         if (this.recyclerView != null) {
            // Nested scrolling off, together with the layout manager set below, keeps the list
            // from scrolling on its own.
            this.recyclerView.setNestedScrollingEnabled(false);
            this.recyclerView.setAdapter(this.adapter);
         }

         root = this.contentView;
         this.notFoundView = root != null ? ViewUtils2.findViewById(R.id.dpe, root) : null;
         // The retry and guide views are looked up inside the not-found panel, so they stay null
         // when that panel is missing.
         this.retryView = this.notFoundView != null ? ViewUtils2.findViewById(R.id.dpn, this.notFoundView) : null;
         TextView notFoundGuideView;
         if (this.notFoundView != null) {
            // The same ID, dp4, is looked up in both panels, giving two separate guide TextViews
            // that receive identical text below.
            notFoundGuideView = (TextView) ViewUtils2.findViewById(R.id.dp4, this.notFoundView);
         } else {
            notFoundGuideView = null;
         }

         root = this.contentView;
         this.resultView = root != null ? ViewUtils2.findViewById(R.id.dpd, root) : null;
         // The secondary retry and the second guide live inside the result panel, mirroring the
         // not-found panel's structure.
         this.secondaryRetryView = this.resultView != null ? ViewUtils2.findViewById(R.id.dpc, this.resultView) : null;
         root = this.contentView;
         this.extraView = root != null ? ViewUtils2.findViewById(R.id.lhe, root) : null;
         TextView resultGuideView;
         if (this.resultView != null) {
            resultGuideView = (TextView) ViewUtils2.findViewById(R.id.dp4, this.resultView);
         } else {
            resultGuideView = null;
         }

         if (this.recyclerView != null) {
            // Anonymous LinearLayoutManager whose canScrollVertically always returns false, so the
            // RecyclerView never scrolls vertically itself.
            this.recyclerView.setLayoutManager(new LinearLayoutManager(context) {
               @Override
               public boolean canScrollVertically() {
                  return false;
               }
            });
         }

         root = this.contentView;
         this.castHintView = root != null ? ViewUtils2.findViewById(R.id.h25, root) : null;
         // The cast hint starts hidden when the orientation's flag is off; only showNotFound can
         // make it visible later.
         if (!this.isCastSupported() && this.castHintView != null) {
            this.castHintView.setVisibility(View.GONE);
         }

         TextView notFoundButtonView;
         if (this.notFoundView != null) {
            notFoundButtonView = (TextView) ViewUtils2.findViewById(R.id.dp9, this.notFoundView);
         } else {
            notFoundButtonView = null;
         }

         if (this.resultView != null) {
            resultButtonView = (TextView) ViewUtils2.findViewById(R.id.dp9, this.resultView);
         }

         // With the text experiment on, both panels' buttons get the same replacement label.
         if (CastTextExperiment.isEnabled()) {
            if (notFoundButtonView != null) {
               notFoundButtonView.setText(2131830043);
            }

            if (resultButtonView != null) {
               resultButtonView.setText(2131830043);
            }
         }

         // Guide text depends on useAlternateText and on the first entry check that matches, tried
         // in the order live, mini app, video. For example, useAlternateText true with a video
         // entry gives both guides the third string of this branch.
         if (useAlternateText) {
            if (this.tipView != null) {
               this.tipView.setText(this.getResources().getString(2131830064));
            }

            if (CastEntryHelper.isLiveEntry()) {
               if (notFoundGuideView != null) {
                  notFoundGuideView.setText(this.getResources().getString(2131830040));
               }

               if (resultGuideView != null) {
                  resultGuideView.setText(this.getResources().getString(2131830040));
               }
            } else if (CastEntryHelper.isMiniAppEntry()) {
               if (notFoundGuideView != null) {
                  notFoundGuideView.setText(this.getResources().getString(2131830041));
               }

               if (resultGuideView != null) {
                  resultGuideView.setText(this.getResources().getString(2131830041));
               }
            } else if (CastEntryHelper.isVideoEntry()) {
               if (notFoundGuideView != null) {
                  notFoundGuideView.setText(this.getResources().getString(2131830039));
               }

               if (resultGuideView != null) {
                  resultGuideView.setText(this.getResources().getString(2131830039));
               }
            } else {
               // The alternate branch has a fallback string when no entry check matches.
               if (notFoundGuideView != null) {
                  notFoundGuideView.setText(this.getResources().getString(2131830038));
               }

               if (resultGuideView != null) {
                  resultGuideView.setText(this.getResources().getString(2131830038));
               }
            }
         } else {
            // There is no final else here, so when no entry check matches, both guides keep the
            // text from the layout.
            if (CastEntryHelper.isLiveEntry()) {
               if (notFoundGuideView != null) {
                  notFoundGuideView.setText(this.getResources().getString(2131830036));
               }

               if (resultGuideView != null) {
                  resultGuideView.setText(this.getResources().getString(2131830036));
               }
            } else if (CastEntryHelper.isMiniAppEntry()) {
               if (notFoundGuideView != null) {
                  notFoundGuideView.setText(this.getResources().getString(2131830037));
               }

               if (resultGuideView != null) {
                  resultGuideView.setText(this.getResources().getString(2131830037));
               }
            } else if (CastEntryHelper.isVideoEntry()) {
               if (notFoundGuideView != null) {
                  notFoundGuideView.setText(this.getResources().getString(2131830035));
               }

               if (resultGuideView != null) {
                  resultGuideView.setText(this.getResources().getString(2131830035));
               }
            }
         }

         // Runs after the useAlternateText branch, so with the experiment on it overwrites any tip
         // text set there.
         if (CastTextExperiment.isEnabled() && this.tipView != null) {
            this.tipView.setText(this.getResources().getString(2131830065));
         }

         if (this.recyclerView != null) {
            this.recyclerView.requestLayout();
         }

         // Runs last because both calls rely on the fields assigned above; the view always starts
         // in the searching state.
         this.showSearching();
         this.bindClickListeners();
      } catch (Throwable e) {
         // Failures while building the view are ignored
      }

   }
}
