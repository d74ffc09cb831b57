/*
 * Decides whether the personal-recommend recall dialog may appear, and then shows it, as a task
 * run by a pop-view manager. canShowBySync applies a chain of vetoes in order: an intercept
 * service (a registered one, or the built-in fallback), a global suppressor, a check that the
 * foreground activity is the recommend page, and the manager's gate for the home-recommend scene.
 * showPopView repeats the recommend-page check and requires the stored turn-off time to have
 * passed before it builds and shows the dialog. It returns that dialog, or null when nothing is
 * shown. Each method reads the current activity on its own, so the page may change between them.
 */
package com.ss.android.ugc.aweme.recall;

import X.RecallDialogManager;
import X.RecallDialogSuppressor;
import X.RecallScene;
import X.ServiceLocator;
import X.ViewUtils2;

import android.app.Activity;

import com.bytedance.android.ug.legacy.userdialog.RecallPersonalRecommendDialogInterceptImpl;
import com.bytedance.ies.popviewmanager.PopViewContext;
import com.bytedance.ies.popviewmanager.SimplePopViewTask;
import com.bytedance.ies.ugc.appcontext.AppMonitor;
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper;
import com.ss.android.ugc.aweme.services.MainServiceImpl;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Lazy;

public final class RecallPersonalRecommendDialogTask extends SimplePopViewTask {
    @Override
    public final boolean canShowBySync(PopViewContext popViewContext) {
        CheckNpeV2.throwNpe1(popViewContext, 0);
        Object service = ServiceLocator.getService(IRecallPersonalRecommendDialogInterceptService.class, false);
        IRecallPersonalRecommendDialogInterceptService interceptService;
        // Fall back to the built-in interceptor when no service is registered
        if (service != null) {
            interceptService = (IRecallPersonalRecommendDialogInterceptService) service;
        } else {
            interceptService = RecallPersonalRecommendDialogInterceptImpl.getInstance();
        }
        // A null interceptor does not block the dialog; only an explicit false from it does.
        if (interceptService != null && !interceptService.canShowBySync(popViewContext)) {
            return false;
        }
        // The suppressor is asked only after the interceptor has allowed the dialog.
        if (RecallDialogSuppressor.shouldSuppress()) {
            return false;
        }
        Activity currentActivity = AppMonitor.INSTANCE.getCurrentActivity();
        Activity activity = currentActivity;
        // With no foreground activity, or any page other than recommend, the answer is false.
        if (currentActivity != null && MainServiceImpl.createMainService().isCurrentRecommendPage(activity)) {
            Lazy lazy = RecallDialogManager.lazyInstance;
            // The final word belongs to the manager's per-scene rule for HOME_RECOMMEND_DIALOG.
            if (RecallDialogManager.canShow(RecallScene.HOME_RECOMMEND_DIALOG)) {
                return true;
            }
            return false;
        }
        return false;
    }
    
    @Override
    public final Object showPopView(PopViewContext popViewContext) {
        CheckNpeV2.throwNpe1(popViewContext, 0);
        Object shownDialog = null;
        Activity currentActivity = AppMonitor.INSTANCE.getCurrentActivity();
        Activity activity = currentActivity;
        // The page check is repeated because the foreground activity may have changed since
        // canShowBySync ran.
        if (currentActivity != null && MainServiceImpl.createMainService().isCurrentRecommendPage(activity)) {
            // Only show once the stored turn-off time has passed
            if (RecallDialogManager.getSharedPreferences().getLong("turnoff_personal_recommend", 0L) - System.currentTimeMillis() <= 0) {
                // The activity is read again, and if it is now null the method returns null
                // without showing anything.
                Activity dialogActivity = AppMonitor.INSTANCE.getCurrentActivity();
                if (dialogActivity != null) {
                    RecallPersonalRecommendDialog dialog = new RecallPersonalRecommendDialog(dialogActivity, RecallScene.HOME_RECOMMEND_DIALOG);
                    ViewUtils2.showDialog(dialog);
                    shownDialog = dialog;
                }
                return shownDialog;
            }
            // Reached while the stored time is still ahead of now; for example, a value of now
            // plus 60000 leaves a difference of 60000, which is above 0. A missing key reads 0, so
            // it never blocks.
            return null;
        }
        // Logged only when there is no activity or the recommend page is not showing.
        CrashlyticsWrapper.log("RecallPersonalRecommend", "showPopView: no recommend page && no nearby page");
        return null;
    }
}
