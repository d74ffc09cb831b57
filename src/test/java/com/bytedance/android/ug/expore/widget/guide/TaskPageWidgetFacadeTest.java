/*
 * Checks that TaskPageWidgetFacade.initWidgetSupport installs its refresh triggers only when the
 * package manager reports app-widget support, and records this in the static inited flag. After
 * setup, sending the app to the background emits two update requests, for TASK_PAGE_APP_WIDGET and
 * then TASK_PAGE_APP_WIDGET_42, tagged onAppBackground with the APP refresh reason. Turning teen
 * mode on emits further requests tagged onTeenModeOn with the DATA reason.
 * AppWidgetHelper.requests() is a log shared by the whole process, so each check reads only
 * entries added after a size recorded beforehand.
 */
package com.bytedance.android.ug.expore.widget.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.example.ug.explore.api.widget.AppWidgetHelper;
import com.example.ug.explore.api.widget.AppWidgetKey;
import com.example.ug.explore.api.widget.utils.update.RefreshCategory;
import com.example.ug.explore.api.widget.utils.update.RefreshCategoryKt;
import com.ss.android.ugc.aweme.compliance.api.ComplianceServiceProvider;
import com.ss.android.ugc.aweme.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The task page widgets' refresh triggers, set up by initWidgetSupport on a device with widget support. */
@RunWith(RobolectricTestRunner.class)
public class TaskPageWidgetFacadeTest {
    @Test
    public void refreshesOnBackgroundAndTeenModeOnlyWhereWidgetsAreSupported() {
        Context app = RuntimeEnvironment.getApplication();
        TaskPageWidgetFacade.initWidgetSupport(app);
        // Without FEATURE_APP_WIDGETS, the call leaves inited false.
        assertFalse(TaskPageWidgetFacade.inited);

        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_APP_WIDGETS, true);
        // A second call after the feature is on still initialises, so an earlier refusal does not
        // block a later attempt.
        TaskPageWidgetFacade.initWidgetSupport(app);
        assertTrue(TaskPageWidgetFacade.inited);

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        int before = AppWidgetHelper.requests().size();
        // Pausing and stopping the only activity puts the app in the background, and idling runs
        // the posted refresh.
        main.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        List<AppWidgetHelper.UpdateRequest> sent = AppWidgetHelper.requests().subList(before, AppWidgetHelper.requests().size());
        // Exactly two requests follow the background event, in widget order, and both carry the
        // same extras shape.
        assertEquals(2, sent.size());
        assertEquals(AppWidgetKey.TASK_PAGE_APP_WIDGET, sent.get(0).key);
        assertEquals(AppWidgetKey.TASK_PAGE_APP_WIDGET_42, sent.get(1).key);
        assertEquals("onAppBackground", sent.get(0).extra.getString("data_from"));
        assertEquals(RefreshCategory.APP, RefreshCategoryKt.getRefreshReason(sent.get(0).extra));

        before = AppWidgetHelper.requests().size();
        ComplianceServiceProvider.teenModeService().onReceiveServerStatus(false);
        // Teen mode reported as off sends no request at all.
        assertEquals(before, AppWidgetHelper.requests().size());
        try {
            ComplianceServiceProvider.teenModeService().onReceiveServerStatus(true);
            // At least three requests follow teen mode on, and the third is for
            // TASK_PAGE_APP_WIDGET_11.
            sent = AppWidgetHelper.requests().subList(before, before + 3);
            assertEquals(AppWidgetKey.TASK_PAGE_APP_WIDGET_11, sent.get(2).key);
            assertEquals("onTeenModeOn", sent.get(2).extra.getString("data_from"));
            assertEquals(RefreshCategory.DATA, RefreshCategoryKt.getRefreshReason(sent.get(2).extra));
        } finally {
            // Teen mode is process-wide state, so it is switched back off even if an assertion
            // fails.
            ComplianceServiceProvider.teenModeService().setTeenModeON(false);
        }
    }
}
