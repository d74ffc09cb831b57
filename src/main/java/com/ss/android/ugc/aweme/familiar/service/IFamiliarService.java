/*
 * Declares how other modules reach the familiar features. It hands out the log service, the
 * logger, the card and settings providers, the settings manager and the router interceptors, and
 * it builds task results and feed action sheets from their params. It also receives app-wide
 * calls: Gson configuration, settings updates, activity resume, cache clearing and release.
 */
package com.ss.android.ugc.aweme.familiar.service;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.bytedance.router.interceptor.IInterceptor;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.GsonBuilder;
import com.ss.android.ugc.aweme.familiar.api.SocialFamiliarSettingData;
import com.ss.android.ugc.aweme.feed.model.Aweme;

import java.util.List;

import shared.FamiliarCardProvider;
import shared.FamiliarLogger;
import shared.FamiliarSettingsProvider;
import shared.FamiliarTaskParams;
import shared.FamiliarTaskResult;
import shared.FeedActionSheetParams;

/** The familiar (friends) features: their logger, cards, settings, tasks, action sheet and router interceptors. */
public interface IFamiliarService {
    ISocialLogService socialLogService();

    FamiliarLogger getFamiliarLogger();

    FamiliarTaskResult createTaskResult(FamiliarTaskParams params);

    BottomSheetDialog createFeedActionSheet(FeedActionSheetParams params);

    boolean isFamiliarAweme(Aweme aweme, String enterFrom);

    void configureGson(GsonBuilder gsonBuilder);

    void clearCache();

    FamiliarCardProvider getCardProvider();

    List<IInterceptor> getInterceptors();

    /**
     * The manager reads, updates and publishes the whole SocialFamiliarSettingData, while
     * onSettingsUpdated takes the same data type as a single call.
     */
    ISocialFamiliarSettingsManager getSocialFamiliarSettingsManager();

    FamiliarSettingsProvider getSettingsProvider();

    void onSettingsUpdated(SocialFamiliarSettingData data);

    Object getFamiliarHelper();

    int shouldCrop(Bitmap bitmap, Rect rect, boolean z);

    void release();

    void onActivityResume(Activity activity);
}
