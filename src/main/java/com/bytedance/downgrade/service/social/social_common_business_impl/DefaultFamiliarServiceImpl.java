/*
 * Implements IFamiliarService with fixed answers. Most getters return a new default object from
 * the shared package on each call, isFamiliarAweme always answers false, and shouldCrop always
 * answers 0. Only createFeedActionSheet does real work: it builds a plain BottomSheetDialog on the
 * params' context. The lifecycle, cache and settings callbacks are empty, and no state is kept
 * between calls.
 */
package com.bytedance.downgrade.service.social.social_common_business_impl;

import shared.FamiliarCardProvider;
import shared.FamiliarCardProviderImpl;
import shared.FamiliarLogger;
import shared.FamiliarLoggerImpl;
import shared.FamiliarSettingsProvider;
import shared.FamiliarSettingsProviderImpl;
import shared.FamiliarTaskParams;
import shared.FamiliarTaskResult;
import shared.FamiliarTaskResultImpl;
import shared.FeedActionSheetParams;
import shared.SocialFamiliarSettingsManagerImpl;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.bytedance.router.interceptor.IInterceptor;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.GsonBuilder;
import com.ss.android.ugc.aweme.familiar.api.SocialFamiliarSettingData;
import com.ss.android.ugc.aweme.familiar.service.IFamiliarService;
import com.ss.android.ugc.aweme.familiar.service.ISocialFamiliarSettingsManager;
import com.ss.android.ugc.aweme.familiar.service.ISocialLogService;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DefaultFamiliarServiceImpl implements IFamiliarService {
    @Override
    public ISocialLogService socialLogService() {
        // Returns null, unlike the other getters, so callers must cope with having no log service.
        return null;
    }

    @Override
    public FamiliarLogger getFamiliarLogger() {
        // Each call builds a new logger; nothing is cached, so two calls never return the same
        // instance.
        return new FamiliarLoggerImpl();
    }

    @Override
    public FamiliarTaskResult createTaskResult(FamiliarTaskParams familiarTaskParams) {
        return new FamiliarTaskResultImpl();
    }

    @Override
    public BottomSheetDialog createFeedActionSheet(FeedActionSheetParams feedActionSheetParams) {
        CheckNpeV2.throwNpe1(feedActionSheetParams, 0);
        // No content view is set here, so the caller is left to fill the dialog before showing it.
        Context ctx = feedActionSheetParams.getContext();
        return new BottomSheetDialog(ctx);
    }

    @Override
    public boolean isFamiliarAweme(Aweme aweme, String str) {
        CheckNpeV2.throwNpe2(aweme, str, 0, 0);
        // Both arguments are checked, yet false is returned for any aweme, so no video counts as
        // familiar.
        return false;
    }

    @Override
    public void configureGson(GsonBuilder gsonBuilder) {
        // Nothing is registered on the builder, so it is left exactly as the caller passed it.
        CheckNpeV2.throwNpe1(gsonBuilder, 0);
    }

    @Override
    public void clearCache() {
    }

    @Override
    public FamiliarCardProvider getCardProvider() {
        return new FamiliarCardProviderImpl();
    }

    @Override
    public List<IInterceptor> getInterceptors() {
        // No router interceptors are contributed; the list is Kotlin's read-only empty list.
        return CollectionsKt.emptyList();
    }

    @Override
    public ISocialFamiliarSettingsManager getSocialFamiliarSettingsManager() {
        // A new settings manager is built on every call, so settings held by one are not seen
        // through another.
        return new SocialFamiliarSettingsManagerImpl();
    }

    @Override
    public FamiliarSettingsProvider getSettingsProvider() {
        return new FamiliarSettingsProviderImpl();
    }

    @Override
    public void onSettingsUpdated(SocialFamiliarSettingData socialFamiliarSettingData) {
    }

    @Override
    public Object getFamiliarHelper() {
        // Returns a new bare Object that has no helper methods of its own.
        return new Object();
    }

    @Override
    public int shouldCrop(Bitmap bitmap, Rect rect, boolean z) {
        CheckNpeV2.throwNpe1(bitmap, 0);
        // Only bitmap is checked; rect and z are ignored, and the result is 0 for any input.
        return 0;
    }

    @Override
    public void release() {
    }

    @Override
    public void onActivityResume(Activity activity) {
    }
}
