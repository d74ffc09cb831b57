/*
 * Reports a click on a rank feed's service button as a "service_btn_click" POI event for the bound
 * video, then routes to the captured page URL. The click's data all comes from the values captured
 * at construction, not from the clicked view.
 */
package Y;

import android.view.View;

import com.bytedance.router.SmartRouter;
import com.ss.android.ugc.aweme.app.event.EventMapBuilder;
import com.ss.android.ugc.aweme.detail.panel.PoiRankFeedPanel;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.poi.PoiMobServiceImpl;

/**
 * The click on a rank feed's service-provider button: reports the click and opens the service
 * page built for the video the button was bound to.
 */
public class PoiServiceClickListener implements View.OnClickListener {
    private final View view;
    private final PoiRankFeedPanel panel;
    private final String pageUrl;
    private final Aweme aweme;
    private final int type;

    public PoiServiceClickListener(View view, PoiRankFeedPanel panel, String pageUrl, Aweme aweme, int type) {
        this.view = view;
        this.panel = panel;
        this.pageUrl = pageUrl;
        this.aweme = aweme;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        // "enter_from" is added only when the panel's feed event type is non-null; search params
        // and the video id as "group_id" always go along.
        EventMapBuilder builder = EventMapBuilder.newBuilder()
                .appendParamIfNotNull("enter_from", panel.getFeedParam().getEventType())
                .appendParam("search_params", panel.buildSearchParams())
                .appendParam("group_id", aweme.aid);
        PoiMobServiceImpl.getInstance().sendPoiEvent(aweme.getSimplePoiInfoStruct(), "service_btn_click", builder);
        // A null URL still sends the event but opens nothing; the route uses the bound view's
        // context.
        if (pageUrl != null) {
            SmartRouter.buildRoute(view.getContext(), pageUrl).open();
        }
    }
}
