/*
 * Fallback photos service in which feature queries answer false or zero, lookups answer null or
 * empty values, and actions do nothing; the exception is isPhotosDowngraded, which answers true.
 * The getters for the feed helper, config, view delegate, ability, adapter factory and slides
 * service build a new instance on each call, so callers get fresh objects rather than a shared
 * one. The class has no fields, so no call affects another and call order does not matter. A few
 * methods pass one argument to CheckNpeV2 before returning; the rest ignore their arguments.
 */
package com.bytedance.downgrade.service.category.slides_impl;

import common.PhotosObserver;
import common.FeedViewHolderParams;
import common.PhotosFeedHelper;
import common.PhotosActionParams;
import common.DefaultPhotosAbility;
import common.PhotosAdapterFactory;
import common.PhotosAbility;
import common.PhotosViewDelegate;
import common.DefaultPhotosViewDelegate;
import common.DefaultSlidesService;
import common.PlayTimeParams;
import common.SlidesPhotosConfig;
import common.DefaultPhotosAdapterFactory;
import common.DefaultPhotosFeedHelper;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bytedance.ies.ugc.aweme.photos.service.IPhotosService;
import com.bytedance.ies.ugc.aweme.photos.service.ISlidesService;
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
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.ugc.aweme.PhotoModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DefaultPhotosServiceImpl implements IPhotosService {
    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosService
    public final boolean isPhotosFeedEnabled() {
        return false;
    }

    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosService
    public final boolean isPhotosViewHolder(IFeedViewHolder iFeedViewHolder) {
        return false;
    }

    /**
     * Loads nothing, so a later releasePhotos also has nothing to free.
     */
    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosService
    public final void preloadPhotos() {
    }

    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosService
    public final void releasePhotos() {
    }

    /**
     * Creates a new DefaultPhotosFeedHelper on every call; two calls give two distinct objects, so
     * state set on one is not seen through the next.
     */
    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosService
    public final PhotosFeedHelper getFeedHelper() {
        return new DefaultPhotosFeedHelper();
    }

    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosService
    public final boolean isImageBeatAweme(Aweme aweme) {
        return false;
    }

    /**
     * Returns a SlidesPhotosConfig built by its no-argument constructor, so it holds only that
     * class's defaults and nothing here adjusts it.
     */
    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosService
    public final SlidesPhotosConfig createSlidesPhotosConfig() {
        return new SlidesPhotosConfig();
    }

    /**
     * This getter and the two after it each return a new default instance per call.
     */
    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosService
    public final PhotosViewDelegate getViewDelegate() {
        return new DefaultPhotosViewDelegate();
    }

    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosService
    public final PhotosAbility getPhotosAbility() {
        return new DefaultPhotosAbility();
    }

    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosService
    public final PhotosAdapterFactory getAdapterFactory() {
        return new DefaultPhotosAdapterFactory();
    }

    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosService
    public final boolean isPhotosEnabled() {
        return false;
    }

    /**
     * Zero for every aweme, including null, because the argument is never read.
     */
    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosService
    public final long getPhotosPlayDuration(Aweme aweme) {
        return 0;
    }

    /**
     * A fresh, mutable, empty ArrayList, so callers may add components to it without touching any
     * shared list.
     */
    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosService
    public final List<AbsUltraDetailFeedComponent> getUltraDetailFeedComponents() {
        return new ArrayList<>();
    }

    /**
     * Kotlin's shared read-only empty map; unlike the ArrayList results here, it rejects put with
     * UnsupportedOperationException.
     */
    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosService
    public final Map<String, String> getPhotosLogParams(Aweme aweme) {
        return MapsKt.emptyMap();
    }

    /**
     * Another new empty ArrayList, so callers always see zero photo models.
     */
    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosService
    public final List<PhotoModel> getPhotoModels(Aweme aweme) {
        return new ArrayList<>();
    }

    /**
     * Ignores context, aweme, index and type; no screen is opened and nothing is reported back.
     */
    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosService
    public final void openPhotosDetail(Context context, Aweme aweme, int index, int type) {
    }

    /**
     * False even when enabled is true, because the flag does not change the result.
     */
    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosService
    public final boolean shouldShowPhotos(Aweme aweme, boolean enabled) {
        return false;
    }

    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosService
    public final boolean isPhotosWithMusic(Aweme aweme) {
        return false;
    }

    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosService
    public final void openPhotosPreview(Context context, Aweme aweme, int index, int type) {
    }

    /**
     * Null rather than an empty implementation, so callers must check the result before calling
     * into it.
     */
    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosService
    public final IMemoriesBridgeService getMemoriesBridgeService() {
        return null;
    }

    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosService
    public final boolean isMultiPhotosAweme(Aweme aweme) {
        return false;
    }

    /**
     * The flag is discarded, because no loop-play state is held that it could change.
     */
    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosService
    public final void interceptLoopPlay(boolean intercept) {
    }

    /**
     * Returns false for any view and aweme, and no click action runs.
     */
    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosService
    public final boolean handlePhotosClick(View view, Aweme aweme) {
        return false;
    }

    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosService
    public final boolean isSlidesPhotosExperimentEnabled() {
        return false;
    }

    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosService
    public final boolean isPhotosContext(Context context) {
        return false;
    }

    /**
     * params goes to CheckNpeV2, then null is returned in place of an action, so there is nothing
     * to invoke.
     */
    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosService
    public final Function0<Unit> createPhotosAction(PhotosActionParams params) {
        CheckNpeV2.throwNpe1(params, 0);
        return null;
    }

    /**
     * After publishModel goes to CheckNpeV2, Kotlin's shared read-only empty list is returned, so
     * callers get no publish callbacks and cannot add to the list.
     */
    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosService
    public final List<PublishCallback> getPublishCallbacks(PublishModel publishModel) {
        CheckNpeV2.throwNpe1(publishModel, 0);
        return CollectionsKt.emptyList();
    }

    /**
     * view goes to CheckNpeV2 and null is returned, so no root module exists for any view.
     */
    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosService
    public final QUIModule getSlidesRootModule(View view) {
        CheckNpeV2.throwNpe1(view, 0);
        return null;
    }

    /**
     * Returns an empty string rather than null for every aweme.
     */
    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosService
    public final String getPhotosDescription(Aweme aweme) {
        return "";
    }

    /**
     * A boxed Integer that is null rather than 0, so unboxing it straight into an int would throw
     * NullPointerException.
     */
    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosService
    public final Integer getPhotoIndex(Aweme aweme, String key) {
        return null;
    }

    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosService
    public final boolean isPhotosEnterFrom(String enterFrom) {
        return false;
    }

    /**
     * Returns 0, the same as getSingleImageMaxBeatDuration, so the minimum and maximum bounds are
     * equal.
     */
    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosService
    public final int getSingleImageMinBeatDuration() {
        return 0;
    }

    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosService
    public final int getSingleImageMaxBeatDuration() {
        return 0;
    }

    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosService
    public final void registerPhotosObserver(PhotosObserver observer) {
        // observer goes to CheckNpeV2 and is not kept, so it receives no notifications.
        CheckNpeV2.throwNpe1(observer, 0);
    }

    /**
     * No view model is created for any fragment, and callers receive null.
     */
    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosService
    public final IFeedSlidesPhotosVM getFeedSlidesPhotosVM(Fragment fragment) {
        return null;
    }

    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosService
    public final boolean isSlidesAweme(Aweme aweme) {
        return false;
    }

    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosService
    public final boolean isPhotosAweme(Aweme aweme) {
        return false;
    }

    /**
     * Builds no view holder; null comes back for any params, which are not checked.
     */
    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosService
    public final IBaseFeedViewHolder createFeedViewHolder(FeedViewHolderParams params) {
        return null;
    }

    /**
     * Reports index 0, since no current photo is tracked.
     */
    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosService
    public final int getCurrentPhotoIndex() {
        return 0;
    }

    /**
     * Nothing is saved, so a later getPhotoIndex still yields null.
     */
    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosService
    public final void savePhotoState(Aweme aweme, String key) {
    }

    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosService
    public final int getImageBeatMinPhotoCount() {
        return 0;
    }

    /**
     * No QModel counts as a photos model, null included.
     */
    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosService
    public final boolean isPhotosModel(QModel qModel) {
        return false;
    }

    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosService
    public final boolean isPhotosPlaying() {
        return false;
    }

    /**
     * Returns a new DefaultSlidesService on every call, like the other factory-style getters here.
     */
    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosService
    public final ISlidesService getSlidesPhotosService() {
        return new DefaultSlidesService();
    }

    /**
     * Returns 0 whatever duration is passed in, rather than passing it back.
     */
    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosService
    public final long getSlidesPhotoScrollAnimationDuration(Aweme aweme, long duration) {
        return 0;
    }

    /**
     * aweme goes to CheckNpeV2 while index and urlModel are ignored, and null is returned instead
     * of the given urlModel.
     */
    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosService
    public final UrlModel getPhotoUrlModel(Integer index, UrlModel urlModel, Aweme aweme) {
        CheckNpeV2.throwNpe1(aweme, 0);
        return null;
    }

    /**
     * No view is updated and the index is discarded.
     */
    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosService
    public final void updatePhotoIndex(View view, Integer index) {
    }

    /**
     * playTimeParams goes to CheckNpeV2, and no play time is reported anywhere.
     */
    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosService
    public final void reportPlayTime(PlayTimeParams playTimeParams, HashMap<String, String> extraParams) {
        // extraParams is not checked and is left untouched.
        CheckNpeV2.throwNpe1(playTimeParams, 0);
    }

    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosService
    public final void applyHorizonConfig(Aweme aweme, CommonHorizonConfig config) {
        // Only config goes to CheckNpeV2; aweme may be anything, and nothing is applied.
        CheckNpeV2.throwNpe1(config, 0);
    }

    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosService
    public final void setPhotosState(String key, boolean enabled) {
        // key goes to CheckNpeV2 and the enabled flag is dropped, so isPhotosEnabled still answers
        // false afterwards.
        CheckNpeV2.throwNpe1(key, 0);
    }

    /**
     * key is neither checked nor used.
     */
    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosService
    public final void queryPhotosInfo(String key, Function2<? super String, ? super String, Unit> callback) {
        // callback is checked but never invoked, so a caller waiting on it gets no reply.
        CheckNpeV2.throwNpe1(callback, 0);
    }

    @Override // com.bytedance.ies.ugc.aweme.photos.service.IPhotosService
    public final boolean isPhotosDowngraded() {
        // Answers true, since this fallback disables every photos feature.
        return true;
    }
}
