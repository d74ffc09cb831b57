package com.ss.android.ugc.aweme.poi;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.param.FeedParam;
import com.ss.android.ugc.aweme.poi.model.PoiStruct;

import app.PoiCollectionBottomWidget;
import app.PoiContentWidget;

/** Makes the POI views that the detail pages add to their panels. */
public class PoiCreateInstanceImpl {
    private static final PoiCreateInstanceImpl INSTANCE = new PoiCreateInstanceImpl();

    public static PoiCreateInstanceImpl getInstance() {
        return INSTANCE;
    }

    /** The booking widget at the bottom of a POI detail feed; it shows the POI of the item on show. */
    public View getPoiRoomBookWidgetBottomView(Context context, FeedParam feedParam) {
        return new PoiWidget(context);
    }

    /** The bottom view of the flipped-restaurant detail feed; it shows the POI of the item on show. */
    public View getPoiFlippedRestaurantBottomView(Context context, FeedParam feedParam) {
        return new PoiWidget(context);
    }

    /** The bottom widget of the POI collection video page; it starts collapsed. */
    public PoiCollectionBottomWidget createPoiCollectionVideoBottomWidget(Context context) {
        return new CollectionBottomWidget(context);
    }

    static final class CollectionBottomWidget implements PoiCollectionBottomWidget {
        private static final int COLLAPSED_LINES = 1;
        private final TextView view;
        private boolean expand;

        CollectionBottomWidget(Context context) {
            view = new TextView(context);
            view.setMaxLines(COLLAPSED_LINES);
        }

        @Override
        public View getView() {
            return view;
        }

        @Override
        public boolean isExpand() {
            return expand;
        }

        @Override
        public void expand() {
            expand = true;
            view.setMaxLines(Integer.MAX_VALUE);
        }

        @Override
        public void collapse() {
            expand = false;
            view.setMaxLines(COLLAPSED_LINES);
        }

        @Override
        public void setClickListener(View.OnClickListener listener) {
            view.setOnClickListener(listener);
        }
    }

    static final class PoiWidget extends TextView implements PoiContentWidget {
        PoiWidget(Context context) {
            super(context);
        }

        @Override
        public void setupContent(Aweme aweme) {
            PoiStruct poi = aweme == null ? null : aweme.getPoiStruct();
            setText(poi == null || poi.poiName == null ? "" : poi.poiName);
        }
    }
}
