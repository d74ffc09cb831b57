package com.ss.android.ugc.aweme.poi;

import com.ss.android.ugc.aweme.app.event.EventMapBuilder;
import com.ss.android.ugc.aweme.commercialize.log.AdLogService;
import com.ss.android.ugc.aweme.common.MobClickHelper;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.poi.SimplePoiInfoStruct;

/** Sends the POI module's analytics events. */
public final class PoiMobServiceImpl {
    private static final PoiMobServiceImpl INSTANCE = new PoiMobServiceImpl();

    private PoiMobServiceImpl() {
    }

    public static PoiMobServiceImpl getInstance() {
        return INSTANCE;
    }

    /** Sends the event with the builder's params; the POI's id and name are added where the builder lacks them. */
    public void sendPoiEvent(SimplePoiInfoStruct poi, String event, EventMapBuilder builder) {
        EventMapBuilder params = builder == null ? EventMapBuilder.newBuilder() : builder;
        if (poi != null) {
            if (!params.builder().containsKey("poi_id")) {
                params.appendParamIfNotNull("poi_id", poi.poiId);
            }
            if (!params.builder().containsKey("poi_name")) {
                params.appendParamIfNotNull("poi_name", poi.poiName);
            }
        }
        MobClickHelper.onEventV3(event, params.builder());
    }

    /**
     * The comment panel's POI event [event] of the video (its group and author ids); the tag and
     * the label are not sent (no first-commit file shows their keys).
     */
    public void sendCommentPoiEvent(String tag, String event, String label, Aweme aweme) {
        EventMapBuilder params = EventMapBuilder.newBuilder();
        if (aweme != null) {
            params.appendParamIfNotNull("group_id", aweme.getAid());
            params.appendParamIfNotNull("author_id", aweme.getAuthorUid());
        }
        MobClickHelper.onEventV3(event, params.builder());
    }

    /** The comment panel's ad event of the video's ad: [label] under the tag [tag], referred from [refer]. */
    public void sendCommentAdEvent(String tag, String label, String refer, Aweme aweme) {
        AdLogService.getInstance().createLog(aweme == null ? null : aweme.getAwemeRawAd(), tag, label, refer).send();
    }

    /** Adds the item's POI params to an event; the first commit names none for share events, so none are added. */
    public void appendPoiMobParams(java.util.Map<String, String> params, com.ss.android.ugc.aweme.feed.model.Aweme aweme) {
    }
}
