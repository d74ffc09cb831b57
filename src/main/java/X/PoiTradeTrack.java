package X;

import com.ss.android.ugc.aweme.app.event.EventMapBuilder;
import com.ss.android.ugc.aweme.common.MobClickHelper;

/**
 * The load stages of the POI trade (group-buy) detail feed page, reported as they are reached:
 * 1 the page view is made, 2 its first video shows.
 */
public final class PoiTradeTrack {
    public static final String pageName = "poi_trade_dou_detail";
    public static final PoiTradeTrack tracker = new PoiTradeTrack();

    private int lastStage;

    public int getLastStage() {
        return lastStage;
    }

    public void track(int stage) {
        lastStage = stage;
        MobClickHelper.onEventV3("poi_page_load_stage", EventMapBuilder.newBuilder()
                .appendParam("page_name", pageName)
                .appendParam("stage", stage)
                .builder());
    }
}
