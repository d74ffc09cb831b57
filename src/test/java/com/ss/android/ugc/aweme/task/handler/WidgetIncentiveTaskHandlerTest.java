/*
 * Runs the widget incentive task handler on a started main activity. A task is loaded from a
 * ProvideTask whose extra JSON names a desktop entry with package "pkg" and desktop type 3, and
 * whose end time is in epoch seconds. Opening that entry moves the handler from idle to running,
 * and a return to the foreground ends at idle without the widget installed and at finished with
 * it. Server data with a push task then reaches the push service, and an already expired task has
 * no widget info and stays idle.
 */
package com.ss.android.ugc.aweme.task.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.android.ug.legacy.desktopactivitytask.incentivetask.IncentiveWidgetServiceImpl;
import com.bytedance.android.ug.legacy.desktopguide.requestmethod.DesktopAppServiceImpl;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.aweme.specact.f2.DowngradeKproPopupRequestManager;
import com.ss.android.ugc.aweme.task.core.model.ProvideTask;
import com.ss.android.ugc.aweme.task.core.model.TaskTime;
import com.ss.android.ugc.push.permission_dialog.pushnotification.RewardInnerPushServiceImpl;

import java.util.Collections;

import common.KproPopupHelper;
import common.ServerTaskData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The desktop-widget task on the started app: started from its desktop entry, finished by its widget. */
@RunWith(AppTestRunner.class)
public class WidgetIncentiveTaskHandlerTest {
    /**
     * The single desktop entry matches the package and type later passed to onDesktopOpened.
     */
    private static final String EXTRA = "{\"desktopEntries\":[{\"packageName\":\"pkg\",\"desktopType\":3}]}";

    @Test
    public void installTaskStartsFromItsEntryAndFinishesOnceTheWidgetIsInstalled() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        WidgetIncentiveTaskHandler handler = new WidgetIncentiveTaskHandler("widget_install");
        // Task times are in seconds; the end is set 100 seconds ahead, so the task is still valid.
        long now = System.currentTimeMillis() / 1000;
        handler.dealCommonTask(new ProvideTask("1", null, EXTRA, new TaskTime(null, now + 100)), false, false);
        handler.init();
        // Lets work posted by init run; the handler stays idle because no entry has been opened
        // yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BaseCompatTaskHandler.STATE_IDLE, handler.getMTaskState());

        DesktopAppServiceImpl.getService().onDesktopOpened("pkg", 3);
        // Opening the named entry starts the task.
        assertEquals(BaseCompatTaskHandler.STATE_RUNNING, handler.getMTaskState());
        // Back in front without the widget: the task drops back to idle.
        handler.dealIncentiveWidgetLogic("enter_foreground");
        assertEquals(BaseCompatTaskHandler.STATE_IDLE, handler.getMTaskState());

        // Marks the widget installed under the handler's own key, then opens the entry again to
        // restart the task.
        IncentiveWidgetServiceImpl.getService().setWidgetInstalled("widget_install", true);
        DesktopAppServiceImpl.getService().onDesktopOpened("pkg", 3);
        // The user leaves for the launcher and comes back to the app.
        main.pause().stop();
        // Pausing and stopping leaves the task running; it finishes only after the resume and the
        // looper idle below.
        assertEquals(BaseCompatTaskHandler.STATE_RUNNING, handler.getMTaskState());
        main.start().resume();
        // The resume's pop-view run starts on the main looper; let it end so later tests can trigger.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BaseCompatTaskHandler.STATE_FINISHED, handler.getMTaskState());

        // A push answer shows the first push through the default services.
        ServerTaskData.PushTask push = new ServerTaskData.PushTask("coins", null);
        handler.dealServerData(new ServerTaskData(Collections.singletonList(push), null));
        // The first push of the server list reaches the reward inner push service as its last
        // push.
        assertSame(push, RewardInnerPushServiceImpl.getService().getLastPush().getFirst());
        // The pop-up helper service resolves to the downgrade request manager's singleton.
        assertSame(DowngradeKproPopupRequestManager.getInstance(), KproPopupHelper.getService());
    }

    @Test
    public void expiredTaskHasNoWidgetInfoAndDoesNotStart() {
        WidgetIncentiveTaskHandler handler = new WidgetIncentiveTaskHandler("widget_expired");
        long now = System.currentTimeMillis() / 1000;
        // An end time one second in the past makes the task expired, so the handler keeps no
        // widget info.
        handler.dealCommonTask(new ProvideTask("2", null, EXTRA, new TaskTime(null, now - 1)), false, false);
        assertNull(handler.getWidgetIncentiveInfo());
        handler.tryStartTask();
        // tryStartTask leaves an expired task idle.
        assertEquals(BaseCompatTaskHandler.STATE_IDLE, handler.getMTaskState());
    }
}
