package X;

import android.os.SystemClock;

import com.ss.android.ugc.aweme.app.event.EventMapBuilder;
import com.ss.android.ugc.aweme.common.MobClickHelper;
import com.ss.android.ugc.aweme.main.page.AwemeChangeCallBack;

/**
 * Follows the POI trade detail feed's current video: the first video shown after the page started
 * ends the page's load timing, which is reported once.
 */
public final class PoiTradeCallback {
    public static final AwemeChangeCallBack.OnAwemeChangeListener listener = aweme -> {
        if (aweme == null || PoiTradeTimer.startTime <= 0) {
            return;
        }
        long duration = SystemClock.elapsedRealtime() - PoiTradeTimer.startTime;
        PoiTradeTimer.startTime = 0;
        PoiTradeTrack.tracker.track(2);
        MobClickHelper.onEventV3("poi_page_first_video_show", EventMapBuilder.newBuilder()
                .appendParam("page_name", PoiTradeTrack.pageName)
                .appendParam("group_id", aweme.aid)
                .appendParam("duration", duration)
                .builder());
    };

    private PoiTradeCallback() {
    }
}
