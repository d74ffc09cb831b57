/*
 * Starts the main activity under Robolectric and checks which boot tasks the task processor has
 * run at each stage: create and start, resume and visible, then pause and stop. The processor
 * records each run task's class name in its shared ranTasks list, and background work types run on
 * other threads, so awaitContains polls that list instead of asserting at once. A separate test
 * commits one task per work type to show which stage each type waits for, and another checks the
 * launch type reported by a background task when the experiment preference is set.
 */
package com.ss.android.ugc.aweme.app;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import X.LaunchStateReporter;
import X.LaunchType;

import com.ss.android.ugc.aweme.R;
import com.ss.android.ugc.aweme.compliance.protection.eldermode.lego.AddPageSelectedListenerLegoTask;
import com.ss.android.ugc.aweme.compliance.protection.eldermode.lego.LaunchCountLegoTask;
import com.ss.android.ugc.aweme.device.DeviceInfoReporter;
import com.ss.android.ugc.aweme.impl.downgrade.OptimizePushProcessImpl;
import com.ss.android.ugc.aweme.launcher.config.InitQuotaTaskHelper;
import com.ss.android.ugc.aweme.lego.Lego;
import com.ss.android.ugc.aweme.lego.LegoTask;
import com.ss.android.ugc.aweme.lego.WorkType;
import com.ss.android.ugc.aweme.lego.processor.TaskProcessor;
import com.ss.android.ugc.aweme.location.BootStatusMonitor;
import com.ss.android.ugc.aweme.main.BaseMainHelper;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.aweme.ttwebview.TTWebViewEventHelper;
import com.ss.android.ugc.aweme.utils.ActivityStack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainStartTest {
    /**
     * Polls up to 250 times, 20 ms apart, about five seconds in all, then asserts with the list as
     * the message so a timeout shows what did run.
     */
    private static void awaitContains(Collection<?> ran, Object... expected) throws InterruptedException {
        for (int i = 0; i < 250 && !ran.containsAll(List.of(expected)); i++) {
            Thread.sleep(20);
        }
        assertTrue(ran.toString(), ran.containsAll(List.of(expected)));
    }

    @Test
    public void startShowsMainPageAndRunsBootFinishTasksOnceItIsShown() throws InterruptedException {
        // The processor's list is read live; class names are compared, not instances.
        List<String> ran = TaskProcessor.INSTANCE.ranTasks;
        String trigger = TTWebViewEventHelper.TriggerReportEventTask.class.getName();
        String clearCache = BaseMainHelper.ClearCacheTask.class.getName();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().start();
        // Idling runs posted start work, but the activity is not resumed yet, so boot must not
        // count as finished.
        shadowOf(getMainLooper()).idle();
        assertTrue(controller.get().getApplication() instanceof MainApplication);
        assertSame(controller.get(), ActivityStack.getMainActivity());
        assertFalse(Lego.isBootFinished());
        // Boot-finish tasks must not have run before the page is shown.
        assertFalse(ran.contains(trigger) || ran.contains(clearCache));
        awaitContains(ran, LaunchCountLegoTask.class.getName(), AddPageSelectedListenerLegoTask.class.getName());
        assertEquals(LaunchType.ColdStart, LaunchStateReporter.launchType);

        // Resuming and making the activity visible is what marks boot finished.
        controller.resume().visible();
        shadowOf(getMainLooper()).idle();
        assertTrue(Lego.isBootFinished());
        awaitContains(ran, trigger, clearCache);
        assertTrue(TTWebViewEventHelper.bootFinished);
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        TextView title = (TextView) content.getChildAt(0);
        // The content's first child is a text view showing the app name.
        assertEquals(controller.get().getString(R.string.app_name), title.getText().toString());

        String monitor = BootStatusMonitor.LaunchStatusMonitorTask.class.getName();
        String push = OptimizePushProcessImpl.StartPushProcessTask.class.getName();
        String webView = DeviceInfoReporter.ReportWebViewInfoTask.class.getName();
        // These three tasks wait for the app to go to the background.
        assertFalse(ran.contains(monitor) || ran.contains(push) || ran.contains(webView));
        // Pausing and stopping sends the app to the background, which lets them run.
        controller.pause().stop();
        awaitContains(ran, monitor, push, webView);
        assertTrue(OptimizePushProcessImpl.started);
    }

    @Test
    public void launchTypeIsReportedFromABackgroundTaskInTheExperimentGroup() throws InterruptedException {
        // Writes the experiment group into the preference file the helper reads; commit writes it
        // before the report runs.
        RuntimeEnvironment.getApplication().getSharedPreferences("ab_repo_cold_boot", 0).edit()
                .putString("quota_update_launch_state_in_background", "ExpGroup2").commit();
        InitQuotaTaskHelper.reportLaunchType(1);
        // The report runs as the helper's first anonymous class, hence the $1 suffix.
        awaitContains(TaskProcessor.INSTANCE.ranTasks, InitQuotaTaskHelper.class.getName() + "$1");
        // With argument 1 the reported type is WarmStart.
        assertEquals(LaunchType.WarmStart, LaunchStateReporter.launchType);
    }

    @Test
    public void tasksWaitForTheStageTheirTypeAsksFor() throws InterruptedException {
        // Copy-on-write list because background tasks add to it from other threads while the test
        // reads it.
        List<WorkType> ran = new CopyOnWriteArrayList<>();
        Lego.Transaction transaction = Lego.transaction();
        for (WorkType type : WorkType.values()) {
            transaction.add(new LegoTask() {
                @Override
                public WorkType type() {
                    return type;
                }

                @Override
                public void run(Context context) {
                    ran.add(type);
                }
            });
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().start();
        // Committed after create and start: the MAIN task runs inside commit on this thread, so it
        // is checked right away, while BACKGROUND and SPARSE are polled.
        transaction.commit();
        assertTrue(ran.contains(WorkType.MAIN));
        awaitContains(ran, WorkType.BACKGROUND, WorkType.SPARSE);
        shadowOf(getMainLooper()).idle();
        // Even after idling, BOOT_FINISH and IDLE wait for the resume.
        assertFalse(ran.contains(WorkType.BOOT_FINISH) || ran.contains(WorkType.IDLE));

        controller.resume();
        shadowOf(getMainLooper()).idle();
        awaitContains(ran, WorkType.BOOT_FINISH, WorkType.IDLE);
        // APP_BACKGROUND still waits for the app to leave the foreground.
        assertFalse(ran.contains(WorkType.APP_BACKGROUND));

        controller.pause().stop();
        awaitContains(ran, WorkType.APP_BACKGROUND);
    }
}
