package com.ss.android.ugc.aweme.poi.service;

import android.net.Uri;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModel;

import com.bytedance.ies.bullet.ui.common.BulletContainerView;
import com.ss.android.ugc.aweme.common.presenter.BaseListModel;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.poi.SimplePoiInfoStruct;
import com.ss.android.ugc.aweme.feed.param.FeedParam;
import com.ss.android.ugc.aweme.poi.model.PoiStruct;

import java.util.Map;

/** The POI module's answers to the feed and detail pages. */
public interface IPoiService {
    /** The POI detail card's picture style (0: the plain style). */
    int getPoiDetailCardPictureExpStyle();

    boolean isPoiDetailCardPictureExpPlanB();

    boolean isPoiDetailCardUseNewBackground();

    /** A new id for one POI browsing session's events. */
    String generateTrackSession();

    /** The POI container engine has started. */
    void onCubeInit();

    boolean isCubeInited();

    /** Whether a detail feed's bottom Lynx card follows the video on show (the list spans several POIs). */
    boolean isBottomLynxNeedFollowAwemeChange(BaseListModel<?, ?> model);

    /** Loads the bottom Lynx card of the video on show into the card view. */
    void loadDetailFeedLynxCardData(Aweme aweme, FeedParam feedParam, BulletContainerView view);

    /** Loads the card of the list's own POI (the same for every video) into the card view. */
    void loadDetailFeedFixLynxCardData(BaseListModel<?, ?> model, Aweme aweme, FeedParam feedParam,
            BulletContainerView view);

    /** Binds a rank feed's collect button to the POI: its state, and a click that collects or un-collects it. */
    void bindCollectRankViewData(View view, Aweme aweme, FeedParam feedParam, SimplePoiInfoStruct poiInfo,
            PoiStruct poiStruct, Map<String, String> mobParams, ViewModel collectViewModel);

    /** Shows the POI's collect state on a rank feed's collect button after a collect change. */
    void updateRankCollectEventBus(View view, SimplePoiInfoStruct poiInfo, Aweme aweme);

    /** The params of a POI page opened from the video: its POI, the video and where it was entered from. */
    Map<String, String> buildPoiEnterPageParams(Aweme aweme, Context context, String trackSession,
            FeedParam feedParam);

    /** Whether the POI module's default Gecko resources are downloaded at app launch (an experiment). */
    boolean enableDefaultGeckoResDownloadAtAppLaunch();

    /**
     * The schema a goods anchor opens: [schema] with the enter from, the enter method and each of
     * [queryParams] as query params; null when [schema] is empty.
     */
    Uri buildGoodsAnchorSchema(String schema, Aweme aweme, String enterFrom, String enterMethod,
            Map<String, String> extraParams, Map<String, Object> queryParams, String source, boolean replace);
}
