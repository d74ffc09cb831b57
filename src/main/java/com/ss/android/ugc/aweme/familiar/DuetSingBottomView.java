/*
 * Bottom bar for a duet detail view. It stores the content layout and wires click listeners on the
 * duet count text and the bottom action. On each initParams it caches the feed parameters and
 * writes a formatted duet count into the count text. The data-center observation and
 * view-destruction hooks are overridden as no-ops, so the base versions do not run.
 */
package com.ss.android.ugc.aweme.familiar;

import X.AnalyzeConfig;
import X.ViewUtils2;

import Y.ACListenerS2S0100000_3;

import android.view.View;
import android.widget.TextView;

import com.ss.android.ugc.aweme.arch.widgets.base.DataCenter;
import com.ss.android.ugc.aweme.detail.widget.CommonDetailBottomView;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.VideoItemParams;
import com.ss.android.ugc.aweme.feed.param.FeedParam;
import com.ss.android.ugc.aweme.i18n.NumberFormatWithSpace;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.lifeservices.R;

public final class DuetSingBottomView extends CommonDetailBottomView {
   public FeedParam feedParam;

   @Override
   public final void initParams(VideoItemParams params) {
      // Base setup runs before any field below is read.
      super.initParams(params);
      FeedParam param;
      if (params == null) {
         param = null;
      } else {
         param = params.getFeedParam();
      }

      // Stored even when null, so a later call with null params clears an earlier value.
      this.feedParam = param;
      TextView countView = (TextView)ViewUtils2.findView(R.id.duet_count_text, this.getMContentLayout());
      // If the content layout has no duet_count_text view, nothing is written. Without an aweme
      // the text is set to null, clearing any previous count.
      if (countView != null) {
         Aweme aweme = this.aweme;
         String text;
         if (aweme == null) {
            text = null;
         } else {
            View contentLayout = this.getMContentLayout();
            text = contentLayout.getContext().getString(2131827193, NumberFormatWithSpace.getDisplayCount2(aweme.duetCount));
         }

         countView.setText(text);
      }

   }

   @Override
   public final void observe(DataCenter center) {
   }

   @Override
   public final void onDestroyView() {
   }

   @Override
   public final void initView(View view) {
      CheckNpeV2.throwNpe1(view, 0);
      this.setMContentLayout(view);
      // Both listeners take this view and differ only in the integer passed with it, 28 here and
      // 29 below.
      ViewUtils2.setClickListener(ViewUtils2.findView(R.id.duet_count_text, this.getMContentLayout()), new ACListenerS2S0100000_3(this, 28));
      ViewUtils2.setClickListener(ViewUtils2.findView(R.id.bottom_action, this.getMContentLayout()), new ACListenerS2S0100000_3(this, 29));
   }

   public DuetSingBottomView(View view, AnalyzeConfig config) {
      super(view, config);
      CheckNpeV2.throwNpe2(view, config, 0, 0);
   }
}
