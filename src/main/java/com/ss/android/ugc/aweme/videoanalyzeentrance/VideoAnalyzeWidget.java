/*
 * A feed widget that supplies a layout resource id. For each view it is given, it builds a
 * VideoAnalyzeView paired with a new AnalyzeHelper. The event listener passed to the constructor
 * is kept in a field.
 */
package com.ss.android.ugc.aweme.videoanalyzeentrance;

import common.AnalyzeHelper;

import android.view.View;

import com.ss.android.ugc.aweme.feed.event.OnInternalEventListener;
import com.ss.android.ugc.aweme.feed.event.VideoEvent;
import com.ss.android.ugc.aweme.feed.feedwidget.AbsFeedWidget;
import com.ss.android.ugc.aweme.feed.ui.BaseVideoItemView;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class VideoAnalyzeWidget extends AbsFeedWidget {
    public final OnInternalEventListener<VideoEvent> eventListener;

    @Override
    public final int getLayoutId() {
        return 2131560346;
    }

    @Override
    public final BaseVideoItemView createItemView(View view) {
        CheckNpeV2.throwNpe1(view, 0);
        // A new helper is made for each item view, so no two views share one.
        AnalyzeHelper analyzeHelper = new AnalyzeHelper();
        return new VideoAnalyzeView(view, analyzeHelper);
    }

    public VideoAnalyzeWidget(OnInternalEventListener<VideoEvent> onInternalEventListener) {
        this.eventListener = onInternalEventListener;
    }
}
