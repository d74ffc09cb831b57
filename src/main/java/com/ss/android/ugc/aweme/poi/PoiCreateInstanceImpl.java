package com.ss.android.ugc.aweme.poi;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.param.FeedParam;
import com.ss.android.ugc.aweme.poi.model.PoiStruct;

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
