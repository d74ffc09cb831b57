package com.ss.android.ugc.aweme.poi;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.param.FeedParam;
import com.ss.android.ugc.aweme.poi.model.PoiStruct;
import com.ss.android.ugc.aweme.utils.EventBusWrapper;

import java.util.Map;

import X.PoiCollectEvent;
import X.PoiCollectionWidget;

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

    /** The booking widget of one item of the room/ticket booking feed; it shows the item's POI. */
    public View getPoiRoomBookWidgetView(Context context, FeedParam feedParam) {
        return new PoiWidget(context);
    }

    /** The POI card of one item of the Lynx-card feed; it shows the item's POI. */
    public View getPoiLynxFeedCardView(Context context, FeedParam feedParam) {
        return new PoiWidget(context);
    }

    /** The widget of one item of the flipped-restaurant feed; it shows the item's POI. */
    public View getPoiFlippedRestaurantWidgetView(Context context, PoiStruct poiStruct, FeedParam feedParam) {
        return new PoiWidget(context);
    }

    /** The widget of one item of the POI rank feed; it shows the item's POI. */
    public View getPoiRankVideoWidgetView(Context context, FeedParam feedParam) {
        return new PoiWidget(context);
    }

    /** The bottom widget of the POI collection video page; it starts collapsed. */
    public PoiCollectionBottomWidget createPoiCollectionVideoBottomWidget(Context context) {
        return new CollectionBottomWidget(context);
    }

    /** The POI card of one item of the POI collection video feed. */
    public PoiCollectionWidget createPoiCollectionVideoCardWidget(Context context) {
        return new CollectionCardWidget(context);
    }

    /** The collect view model of a POI feed page, kept by the page's fragment. */
    public ViewModel createPoiCollectViewModel(Fragment fragment) {
        return new ViewModelProvider(fragment).get(CollectViewModel.class);
    }

    /** The collect button of the rank feed's bottom bar: the POI's name, selected while collected. */
    public View createRankFeedBottomCollectView(Context context) {
        return new TextView(context);
    }

    /**
     * The route of a POI's service-provider page of the button's type, with the page params as
     * its query.
     */
    public String getPoiEnterServicePage(int buttonType, Map<String, String> params) {
        Uri.Builder builder = Uri.parse(SERVICE_PAGE).buildUpon()
                .appendQueryParameter("button_type", String.valueOf(buttonType));
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getValue() != null) {
                    builder.appendQueryParameter(e.getKey(), e.getValue());
                }
            }
        }
        return builder.build().toString();
    }

    static final String SERVICE_PAGE = "snssdk1128://poi/service_provider";

    /** Collects and un-collects POIs; each change is posted as a {@link PoiCollectEvent}. */
    public static final class CollectViewModel extends ViewModel {
        /** Flips the POI's collect status and tells the pages. */
        public void toggleCollect(PoiStruct poi) {
            poi.collectStatus = poi.isCollected() ? 0 : 1;
            EventBusWrapper.post(new PoiCollectEvent(poi));
        }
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

    static final class CollectionCardWidget implements PoiCollectionWidget {
        private final TextView view;

        CollectionCardWidget(Context context) {
            view = new TextView(context);
        }

        @Override
        public View getView() {
            return view;
        }

        @Override
        public void bindPoi(PoiStruct poiStruct) {
            view.setText(poiStruct == null || poiStruct.poiName == null ? "" : poiStruct.poiName);
            view.setSelected(poiStruct != null && poiStruct.isCollected());
        }

        @Override
        public void setBottomMargin(int bottomMargin) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottomMargin);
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
