/*
 * Gathers behind one interface the photos module's feature switches, the helpers and factories
 * that feed screens and view holders obtain, per-post queries on Aweme items, and the actions and
 * reports the module handles. The shown callers reach it through ServiceManagerExt.getOrNull and
 * treat an absent service as no slides post and no slides view model, so every use must allow for
 * the service not being registered.
 */
package com.bytedance.ies.ugc.aweme.photos.service;

import common.PhotosObserver;
import common.FeedViewHolderParams;
import common.PhotosFeedHelper;
import common.PhotosActionParams;
import common.PhotosAdapterFactory;
import common.PhotosAbility;
import common.PhotosViewDelegate;
import common.PlayTimeParams;
import common.SlidesPhotosConfig;
import android.content.Context;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.bytedance.ies.ugc.aweme.photos.vm.IFeedSlidesPhotosVM;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.detail.ultra.component.AbsUltraDetailFeedComponent;
import com.ss.android.ugc.aweme.familiar.feed.api.IMemoriesBridgeService;
import com.ss.android.ugc.aweme.feed.adapter.IBaseFeedViewHolder;
import com.ss.android.ugc.aweme.feed.adapter.IFeedViewHolder;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.horizon.model.CommonHorizonConfig;
import com.ss.android.ugc.aweme.kiwi.model.QModel;
import com.ss.android.ugc.aweme.kiwi.ui.QUIModule;
import com.ss.android.ugc.aweme.shortvideo.publish.PublishCallback;
import com.ss.android.ugc.aweme.shortvideo.publish.PublishModel;
import com.ss.ugc.aweme.PhotoModel;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The photos (image posts and slides) module: whether its features are on, its helpers and
 * factories, and the reports and actions on photo items. The app registers its default
 * (downgraded) implementation, whose features are all off.
 */
public interface IPhotosService {
    boolean isPhotosFeedEnabled();

    boolean isPhotosViewHolder(IFeedViewHolder iFeedViewHolder);

    void preloadPhotos();

    void releasePhotos();

    PhotosFeedHelper getFeedHelper();

    boolean isImageBeatAweme(Aweme aweme);

    SlidesPhotosConfig createSlidesPhotosConfig();

    PhotosViewDelegate getViewDelegate();

    PhotosAbility getPhotosAbility();

    PhotosAdapterFactory getAdapterFactory();

    boolean isPhotosEnabled();

    long getPhotosPlayDuration(Aweme aweme);

    List<AbsUltraDetailFeedComponent> getUltraDetailFeedComponents();

    Map<String, String> getPhotosLogParams(Aweme aweme);

    List<PhotoModel> getPhotoModels(Aweme aweme);

    void openPhotosDetail(Context context, Aweme aweme, int index, int type);

    boolean shouldShowPhotos(Aweme aweme, boolean enabled);

    boolean isPhotosWithMusic(Aweme aweme);

    void openPhotosPreview(Context context, Aweme aweme, int index, int type);

    IMemoriesBridgeService getMemoriesBridgeService();

    boolean isMultiPhotosAweme(Aweme aweme);

    void interceptLoopPlay(boolean intercept);

    boolean handlePhotosClick(View view, Aweme aweme);

    boolean isSlidesPhotosExperimentEnabled();

    boolean isPhotosContext(Context context);

    /**
     * Hands back the action as a Function0 that the caller invokes, built from the given params.
     */
    Function0<Unit> createPhotosAction(PhotosActionParams params);

    List<PublishCallback> getPublishCallbacks(PublishModel publishModel);

    QUIModule getSlidesRootModule(View view);

    String getPhotosDescription(Aweme aweme);

    /**
     * Returns a boxed Integer, which the language lets be null, so unboxing it to int without a
     * check can throw.
     */
    Integer getPhotoIndex(Aweme aweme, String key);

    boolean isPhotosEnterFrom(String enterFrom);

    int getSingleImageMinBeatDuration();

    int getSingleImageMaxBeatDuration();

    void registerPhotosObserver(PhotosObserver observer);

    /**
     * PhotosService.getFeedSlidesPhotosVM passes on whatever this returns, and returns null when
     * no service is registered.
     */
    IFeedSlidesPhotosVM getFeedSlidesPhotosVM(Fragment fragment);

    /**
     * PhotosService.isSlidesAweme forwards its nullable post here, so an implementation may
     * receive null; that wrapper turns an absent service into false.
     */
    boolean isSlidesAweme(Aweme aweme);

    boolean isPhotosAweme(Aweme aweme);

    IBaseFeedViewHolder createFeedViewHolder(FeedViewHolderParams params);

    int getCurrentPhotoIndex();

    void savePhotoState(Aweme aweme, String key);

    int getImageBeatMinPhotoCount();

    boolean isPhotosModel(QModel qModel);

    boolean isPhotosPlaying();

    /**
     * ISlidesService declares no methods here, so the returned object carries no calls of its own.
     */
    ISlidesService getSlidesPhotosService();

    long getSlidesPhotoScrollAnimationDuration(Aweme aweme, long duration);

    UrlModel getPhotoUrlModel(Integer index, UrlModel urlModel, Aweme aweme);

    void updatePhotoIndex(View view, Integer index);

    void reportPlayTime(PlayTimeParams playTimeParams, HashMap<String, String> extraParams);

    void applyHorizonConfig(Aweme aweme, CommonHorizonConfig config);

    void setPhotosState(String key, boolean enabled);

    /**
     * The answer arrives through a Function2 taking two strings rather than as a return value, so
     * a caller cannot assume it has arrived when this call returns.
     */
    void queryPhotosInfo(String key, Function2<? super String, ? super String, Unit> callback);

    boolean isPhotosDowngraded();
}
