package Y;

import com.ss.android.ugc.aweme.app.event.EventMapBuilder;
import com.ss.android.ugc.aweme.common.MobClickHelper;
import com.ss.android.ugc.aweme.notmaintenance.staggered.feed.ui.MainPageNearByFragment;

/** Reports how long the nearby tab page was on screen: a stay_time event from the page's event type. */
public class DurationReportRunnable implements Runnable {
    public final MainPageNearByFragment fragment;
    public final long duration;
    public final int kind;

    public DurationReportRunnable(MainPageNearByFragment fragment, long duration, int kind) {
        this.fragment = fragment;
        this.duration = duration;
        this.kind = kind;
    }

    @Override
    public void run() {
        EventMapBuilder builder = EventMapBuilder.newBuilder();
        builder.appendParam("enter_from", fragment.eventType);
        builder.appendParam("duration", duration);
        MobClickHelper.onEventV3("stay_time", builder.builder());
    }
}
