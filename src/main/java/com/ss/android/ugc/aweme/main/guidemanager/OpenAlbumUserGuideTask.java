/*
 * Pop-view task showing a short-lived guide dialog above the bottom bar. canShowBySync passes only
 * outside the LocalTest run, for a logged-in user with teen mode off, once camera and microphone
 * plus some media-read permission are granted, while the publish tab is idle and visible, and
 * while the stored flag allows it. showPopView builds a bottom-anchored, undimmed, transparent
 * dialog, shows it and schedules its dismissal five seconds later.
 */
package com.ss.android.ugc.aweme.main.guidemanager;

import X.DialogCallback2;
import X.DialogContextProvider;
import X.DismissDialogRunnable;
import X.GuidePreferences;
import X.PublishTabState;
import X.PublishTabView;
import X.ViewUtils2;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.bytedance.ies.popviewmanager.PopViewContext;
import com.bytedance.ies.popviewmanager.SimplePopViewTask;
import com.bytedance.locallife.groupon.service.homepage.HomePageDiffAbilityLifeServicesImpl;
import com.bytedance.qmi.handler.base.QmiHandler;
import com.ss.android.ugc.aweme.account.AccountProxyService;
import com.ss.android.ugc.aweme.compliance.api.ComplianceServiceProvider;
import com.ss.android.ugc.aweme.homepage.tab.MainBottomTabViewProxy;
import com.ss.android.ugc.aweme.local_test.LocalTest;
import com.ss.android.ugc.aweme.target.adapt.TargetSdkAdaptKt;
import com.ss.android.ugc.bytex.async.stack.TransmitHandler;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class OpenAlbumUserGuideTask extends SimplePopViewTask {
    /**
     * Its prefs hold the "should_show" flag; an unset flag counts as true.
     */
    public final GuidePreferences guidePreferences = new GuidePreferences();

    @Override
    public final boolean canShowBySync(PopViewContext context) {
        CheckNpeV2.throwNpe1(context, 0);
        if (LocalTest.get().isOscarRun(context.getAppContext())) {
            return false;
        }
        // Runs before the login check, so it happens even when later checks reject the task.
        HomePageDiffAbilityLifeServicesImpl.getInstance().prepare();
        if (!AccountProxyService.userService().isLogin() || ComplianceServiceProvider.teenModeService().isTeenModeON()) {
            return false;
        }
        // Camera and microphone must both be granted
        ArrayList arrayListOf = CollectionsKt.arrayListOf("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        // Collects only the granted permissions; e.g. with just camera granted the list has 1
        // entry against 2 requested, so the check fails.
        ArrayList arrayList = new ArrayList();
        Iterator it = arrayListOf.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (ContextCompat.checkSelfPermission(context.getAppContext(), (String) next) == 0) {
                arrayList.add(next);
            }
        }
        if (arrayList.size() < arrayListOf.size()) {
            return false;
        }
        Context appContext = context.getAppContext();
        // Any one of these grants suffices: images or video when adapting to target 33,
        // user-selected visual media when adapting to target 34, or READ_EXTERNAL_STORAGE, which
        // is checked in every case.
        if ((TargetSdkAdaptKt.needAdaptToTarget33() && (ContextCompat.checkSelfPermission(appContext, "android.permission.READ_MEDIA_IMAGES") == 0 || ContextCompat.checkSelfPermission(appContext, "android.permission.READ_MEDIA_VIDEO") == 0)) || ((TargetSdkAdaptKt.needAdaptToTarget34() && ContextCompat.checkSelfPermission(appContext, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0) || ContextCompat.checkSelfPermission(appContext, "android.permission.READ_EXTERNAL_STORAGE") == 0)) {
            PublishTabState publishTabState = MainBottomTabViewProxy.publishTabState;
            // An open publish-tab popup blocks this guide so the two do not overlap.
            if (publishTabState.isPopupShowing()) {
                return false;
            }
            if (!publishTabState.getSpecialPlusPopIsShowing()) {
                View tab = MainBottomTabViewProxy.INSTANCE.getTab("PUBLISH");
                // With no publish tab found, the visibility checks are skipped and only the stored
                // flag decides.
                if (tab != null) {
                    // A hidden or fully transparent tab, alpha 0, rejects the guide.
                    if (tab.getVisibility() != View.VISIBLE || tab.getAlpha() <= 0.0f) {
                        return false;
                    }
                    // Animation and busy checks apply only when the tab is a PublishTabView.
                    if (tab instanceof PublishTabView) {
                        PublishTabView publishTabView = (PublishTabView) tab;
                        if (publishTabView.isAnimating() || publishTabView.isBusy()) {
                            return false;
                        }
                    }
                }
                return this.guidePreferences.prefs.getBoolean("should_show", true);
            }
            return false;
        }
        return false;
    }

    @Override
    public final Object showPopView(PopViewContext context) {
        CheckNpeV2.throwNpe1(context, 0);
        // The dialog's context comes from DialogContextProvider, not from the task context
        // directly.
        Dialog dialog = new Dialog(DialogContextProvider.getContext(context));
        dialog.setContentView(2131561058);
        ViewUtils2.setDialogListener(dialog, new DialogCallback2(this));
        Window window = dialog.getWindow();
        // A null window or attribute set skips positioning but the dialog is still shown.
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                // Clearing FLAG_DIM_BEHIND leaves the screen
                // behind undimmed. y lifts the dialog by a dimension resource.
                attributes.gravity = Gravity.BOTTOM;
                attributes.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                attributes.y = context.getContext().getResources().getDimensionPixelOffset(2131165862);
            }
        }
        // The window is fetched again so the transparent background is applied independently of
        // the attribute block.
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            window2.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // A failure to show is caught, so dismissal is still scheduled and the dialog still
        // returned.
        try {
            ViewUtils2.showDialog(dialog);
        } catch (Exception e) {
            CheckNpeV2.throwNpe1(e.toString(), 0);
        }
        // The handler runs on the main looper, where the dialog must be dismissed.
        Handler transmitHandler = new TransmitHandler(ViewUtils2.getMainLooper());
        QmiHandler.setName2(transmitHandler, "OpenAlbumUserGuideTask_showPopView");
        // 5000 ms, so the guide dismisses itself after five seconds unless closed earlier.
        transmitHandler.postDelayed(new DismissDialogRunnable(context, dialog), 5000L);
        return dialog;
    }
}
