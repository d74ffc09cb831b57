/*
 * Feed widget that builds a VideoPostTimeView over the given view and forwards each KVData change
 * to it. onChanged dereferences the inherited itemView, so that field must be set before any
 * change arrives.
 */
package com.ss.android.ugc.aweme.feed.feedwidget;

import android.view.View;

import com.ss.android.ugc.aweme.arch.widgets.base.KVData;
import com.ss.android.ugc.aweme.feed.feedwidget.widgetcore.AbsAsyncFeedWidget;
import com.ss.android.ugc.aweme.feed.feedwidget.widgetcore.AsyncBaseVideoItemView;
import com.ss.android.ugc.aweme.feed.ui.VideoPostTimeView;

public final class VideoPostTimeWidget extends AbsAsyncFeedWidget {
    @Override
    public final AsyncBaseVideoItemView createItemView(View view) {
        return new VideoPostTimeView(view);
    }

    @Override
    public final void onChanged(KVData kVData) {
        itemView.onDataChanged(kVData);
    }
}
