/*
 * Provides the POI module's service as one shared instance. It offers experiment switches derived
 * from a fixed style value, a random track-session id, and a flag that is set once the cube is
 * inited. It also builds Lynx card URIs for detail feeds, binds the rank feed's collect button,
 * builds the params for entering a POI page, and merges entry params into a schema URI. The
 * feed-card and entry-param methods find a video's POI id through poiIdOf. The cube flag is the
 * only mutable state.
 */
package com.ss.android.ugc.aweme.poi;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;

import com.bytedance.ies.bullet.ui.common.BulletContainerView;
import com.ss.android.ugc.aweme.common.MobClickHelper;
import com.ss.android.ugc.aweme.common.presenter.BaseListModel;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.poi.SimplePoiInfoStruct;
import com.ss.android.ugc.aweme.feed.param.FeedParam;
import com.ss.android.ugc.aweme.feed.param.PoiFeedParam;
import com.ss.android.ugc.aweme.poi.model.PoiStruct;
import com.ss.android.ugc.aweme.poi.service.IPoiService;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** The POI module's service. Its experiment styles read their defaults (the plain style). */
public final class PoiServiceImpl implements IPoiService {
    /**
     * getInstance and getService both return this same object.
     */
    private static final PoiServiceImpl INSTANCE = new PoiServiceImpl();
    /**
     * This flag is written by onCubeInit and read by isCubeInited, and volatile makes the write
     * visible across threads. No shown method sets it back to false.
     */
    private volatile boolean cubeInited;

    private PoiServiceImpl() {
    }

    public static IPoiService getInstance() {
        return INSTANCE;
    }

    public static IPoiService getService() {
        return INSTANCE;
    }

    @Override
    public int getPoiDetailCardPictureExpStyle() {
        // The style is fixed at 0, so both switches below are false.
        return 0;
    }

    @Override
    public boolean isPoiDetailCardPictureExpPlanB() {
        // Style 2 selects plan B, which is false at style 0.
        return getPoiDetailCardPictureExpStyle() == 2;
    }

    @Override
    public boolean isPoiDetailCardUseNewBackground() {
        // Styles 3 and above use the new background, which is false at style 0.
        return getPoiDetailCardPictureExpStyle() >= 3;
    }

    @Override
    public String generateTrackSession() {
        // A random UUID has 36 characters with four dashes; removing the dashes leaves 32 hex
        // digits. Each call gives a new value.
        return UUID.randomUUID().toString().replace("-", "");
    }

    @Override
    public void onCubeInit() {
        cubeInited = true;
    }

    @Override
    public boolean isCubeInited() {
        return cubeInited;
    }

    /** The Lynx page of a detail feed's bottom card. */
    static final String LYNX_CARD_PAGE = "aweme://lynxview/poi_detail_feed_card";

    @Override
    public boolean isBottomLynxNeedFollowAwemeChange(BaseListModel<?, ?> model) {
        // A null model or a null item list gives false.
        List<?> items = model == null ? null : model.getItems();
        if (items == null) {
            return false;
        }
        Set<String> poiIds = new HashSet<>();
        for (Object item : items) {
            // Items that are not Aweme, and Aweme items without a POI id, add nothing to the set.
            String poiId = poiIdOf(item instanceof Aweme ? (Aweme) item : null);
            if (poiId != null) {
                poiIds.add(poiId);
            }
        }
        // The result is true only for two or more distinct POI ids. For example, ids A, A, B make
        // the set {A, B}, so the result is true, while A, A gives false.
        return poiIds.size() > 1;
    }

    @Override
    public void loadDetailFeedLynxCardData(Aweme aweme, FeedParam feedParam, BulletContainerView view) {
        // The card follows the passed item's own POI. The view must not be null.
        view.loadUri(lynxCardUri(aweme, poiIdOf(aweme), feedParam));
    }

    @Override
    public void loadDetailFeedFixLynxCardData(BaseListModel<?, ?> model, Aweme aweme, FeedParam feedParam,
            BulletContainerView view) {
        // The card shows the POI of the list's first item, whichever item is passed.
        String poiId = null;
        List<?> items = model == null ? null : model.getItems();
        if (items != null && !items.isEmpty() && items.get(0) instanceof Aweme) {
            poiId = poiIdOf((Aweme) items.get(0));
        }
        // This falls back to the passed item's POI when the list is null or empty, or when its
        // first item is not an Aweme or has no POI id. The passed item still supplies aweme_id.
        view.loadUri(lynxCardUri(aweme, poiId != null ? poiId : poiIdOf(aweme), feedParam));
    }

    private static Uri lynxCardUri(Aweme aweme, String poiId, FeedParam feedParam) {
        // Query params are appended in this order, and any null value is skipped. For example, poi
        // id p1 and aid a9 with no feed param give the page with ?poi_id=p1&aweme_id=a9.
        Uri.Builder builder = Uri.parse(LYNX_CARD_PAGE).buildUpon();
        if (poiId != null) {
            builder.appendQueryParameter("poi_id", poiId);
        }
        if (aweme != null && aweme.aid != null) {
            builder.appendQueryParameter("aweme_id", aweme.aid);
        }
        // With no feed param or no POI feed param, only the two ids are added. When the POI feed
        // param exists, card_type is always added.
        PoiFeedParam poiParam = feedParam == null ? null : feedParam.getPoiFeedParam();
        if (poiParam != null) {
            builder.appendQueryParameter("card_type", String.valueOf(poiParam.getLynxCardType()));
            if (poiParam.getLynxCardParams() != null) {
                builder.appendQueryParameter("card_params", poiParam.getLynxCardParams());
            }
            if (poiParam.getTrackSession() != null) {
                builder.appendQueryParameter("track_session", poiParam.getTrackSession());
            }
        }
        return builder.build();
    }

    /** The video's POI: its short POI info, else its POI. */
    private static String poiIdOf(Aweme aweme) {
        if (aweme == null) {
            return null;
        }
        // The short info's id wins when it is non-null. Short info that has a null id falls
        // through to the full POI's id.
        if (aweme.simplePoiInfoStruct != null && aweme.simplePoiInfoStruct.poiId != null) {
            return aweme.simplePoiInfoStruct.poiId;
        }
        return aweme.poiStruct == null ? null : aweme.poiStruct.poiId;
    }

    @Override
    public void bindCollectRankViewData(View view, Aweme aweme, FeedParam feedParam, SimplePoiInfoStruct poiInfo,
            PoiStruct poiStruct, Map<String, String> mobParams, ViewModel collectViewModel) {
        // The label and the selected state come from poiInfo, while a click acts on poiStruct;
        // both must be non-null.
        if (view instanceof TextView) {
            ((TextView) view).setText(poiInfo.poiName == null ? "" : poiInfo.poiName);
        }
        view.setSelected(poiInfo.isCollected());
        view.setOnClickListener(v -> {
            // The caller's map is copied and not changed, and a null mobParams throws at this
            // copy. A null POI id is sent as the string "null".
            Map<String, String> params = new HashMap<>(mobParams);
            params.put("poi_id", String.valueOf(poiStruct.poiId));
            // The event name is chosen before the toggle, so it names the action being taken. A
            // collected POI sends cancel_collect_poi.
            MobClickHelper.onEventV3(poiStruct.isCollected() ? "cancel_collect_poi" : "collect_poi", params);
            // With any other view model, the event is still sent but nothing is toggled. The click
            // never changes the view's selection itself.
            if (collectViewModel instanceof PoiCreateInstanceImpl.CollectViewModel) {
                ((PoiCreateInstanceImpl.CollectViewModel) collectViewModel).toggleCollect(poiStruct);
            }
        });
    }

    @Override
    public void updateRankCollectEventBus(View view, SimplePoiInfoStruct poiInfo, Aweme aweme) {
        if (view != null) {
            // Only the selected state is refreshed here; the text is left as it is. A null view is
            // skipped, but poiInfo must be non-null.
            view.setSelected(poiInfo.isCollected());
        }
    }

    @Override
    public Map<String, String> buildPoiEnterPageParams(Aweme aweme, Context context, String trackSession,
            FeedParam feedParam) {
        // Each key is added only when its value is non-null, so the result can be an empty map.
        Map<String, String> params = new HashMap<>();
        String poiId = poiIdOf(aweme);
        if (poiId != null) {
            params.put("poi_id", poiId);
        }
        if (aweme != null && aweme.aid != null) {
            params.put("group_id", aweme.aid);
        }
        if (feedParam != null && feedParam.getEventType() != null) {
            params.put("enter_from", feedParam.getEventType());
        }
        if (trackSession != null) {
            params.put("track_session", trackSession);
        }
        return params;
    }

    /** The experiment's default: the resources are not downloaded at launch. */
    @Override
    public boolean enableDefaultGeckoResDownloadAtAppLaunch() {
        return false;
    }

    /**
     * Query params already in the schema are replaced only when [replace] is set; the extra params
     * and the source are not written into it (no first-commit file shows their keys).
     */
    @Override
    public Uri buildGoodsAnchorSchema(String schema, Aweme aweme, String enterFrom, String enterMethod,
            Map<String, String> extraParams, Map<String, Object> queryParams, String source, boolean replace) {
        // A null or empty schema gives null.
        if (schema == null || schema.isEmpty()) {
            return null;
        }
        // Insertion order is kept. The queryParams are added last, so they override enter_from or
        // enter_method under the same key.
        Map<String, Object> params = new java.util.LinkedHashMap<>();
        params.put("enter_from", enterFrom);
        params.put("enter_method", enterMethod);
        if (queryParams != null) {
            params.putAll(queryParams);
        }
        Uri uri = Uri.parse(schema);
        // The query is cleared and rebuilt so that each existing param can be kept or dropped by
        // name.
        Uri.Builder builder = uri.buildUpon().clearQuery();
        Set<String> names = uri.getQueryParameterNames();
        for (String name : names) {
            // With replace set, an existing name that the params hold is dropped. If that param's
            // value is null, nothing replaces it, so the key disappears.
            if (replace && params.containsKey(name)) {
                continue;
            }
            // Every value of a repeated name is kept, in the schema's order.
            for (String value : uri.getQueryParameters(name)) {
                builder.appendQueryParameter(name, value);
            }
        }
        for (Map.Entry<String, Object> e : params.entrySet()) {
            // Without replace, names already in the schema keep the schema's values and the new
            // ones are skipped. For example, with enter_from=a in the schema and enterFrom b, the
            // result keeps a; with replace set, the result ends with enter_from=b.
            if (e.getValue() == null || (!replace && names.contains(e.getKey()))) {
                continue;
            }
            // New params come after the kept schema params, and each value is written with
            // String.valueOf.
            builder.appendQueryParameter(e.getKey(), String.valueOf(e.getValue()));
        }
        return builder.build();
    }
}
