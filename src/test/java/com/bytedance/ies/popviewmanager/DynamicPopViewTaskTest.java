/*
 * Checks DynamicPopViewTask as PopViewManager drives it. register parses a DynamicPopView from
 * JSON with Gson, wraps it in a task, and adds a registry for a given trigger. It also installs a
 * recording PopViewLoader in the manager's shared config. When the trigger fires on the main
 * looper, the loader's loadView and then showView run, and the task's state moves according to the
 * show callback and the show_duration field. A view whose JSON has no key is expected to be
 * ignored without loading.
 */
package com.bytedance.ies.popviewmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import X.LoadListener;
import X.PopViewLoader;
import X.ShowCallback;
import X.TaskRegistry;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.main.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** A dynamic pop view loads and shows its view through the configured loader when its trigger runs. */
@RunWith(AppTestRunner.class)
public class DynamicPopViewTaskTest {
    /**
     * Empty marker trigger. Each test passes a fresh instance both to register and to
     * PopViewManager.trigger, so the registry and the trigger call refer to the same object.
     */
    static final class LoadTrigger implements Trigger {
    }

    /**
     * Differs from LoadTrigger only in type. The missing load is caused by the JSON having no key,
     * not by this class.
     */
    static final class NoKeyTrigger implements Trigger {
    }

    /**
     * Records "load id" and "show id" in the order the loader is called.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Read by showView each time it runs, so a test may set it after register and before
     * triggering.
     */
    private boolean showFails;

    /**
     * Builds the task and makes it reachable by its trigger. The registry uses priority 1, the
     * Never condition and no barrier condition. The loader installed here replaces any earlier
     * one, because popViewLoader is a field of the manager's shared config.
     */
    private DynamicPopViewTask register(String json, Trigger trigger) {
        DynamicPopView view = new Gson().fromJson(json, DynamicPopView.class);
        DynamicPopViewTask task = new DynamicPopViewTask(view);
        IPopViewRegistry registry = new IPopViewRegistry() {
            public String getId() { return "dynamic"; }
            public int getPriority() { return 1; }
            public Trigger getTrigger() { return trigger; }
            public BaseStateTask getTask() { return task; }
            public Condition getCondition() { return Never.INSTANCE; }
            public com.bytedance.ies.popviewmanager.triggerbarrier.BarrierCondition getBarrierCondition() { return null; }
        };
        view.setRegistryWrapper(new PopViewRegistryWrapper(registry));
        PopViewManager.addRegistry(registry);
        PopViewManager.getConfig().popViewLoader = new PopViewLoader() {
            public void loadView(IPopViewRegistry r, String id, FragmentActivity a, LoadListener listener) {
                calls.add("load " + id);
                listener.onLoadSuccess();
                // After reporting a load success, the loader marks the async result of the task
                // stored in TaskRegistry under "k1" as true. That is the key in the JSON of both
                // tests that reach loadView. When there is no key, loadView is never called, so
                // this lookup never runs.
                ITasksKt.setAsyncResult((IAsyncTask) TaskRegistry.tasks.get("k1").task, true);
            }

            public void showView(IPopViewRegistry r, String id, FragmentActivity a, ShowCallback callback) {
                calls.add("show " + id);
                if (showFails) {
                    callback.onShowFailed();
                } else {
                    callback.onShow();
                }
            }
        };
        return task;
    }

    @After
    public void tearDown() {
        // Clears the shared loader so a later test does not call this test's recording loader.
        PopViewManager.getConfig().popViewLoader = null;
    }

    @Test
    public void loadsShowsAndDismissesAfterItsDuration() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoadTrigger trigger = new LoadTrigger();
        // show_duration 5 means the shown view is expected to be dismissed after 5 seconds of main
        // looper time.
        DynamicPopViewTask task = register("{\"id\":\"coupon\",\"key\":\"k1\",\"show_duration\":5}", trigger);

        // trigger returns true here, meaning the manager accepted the trigger. The load and show
        // themselves happen only when the main looper is idled on the next line.
        assertTrue(PopViewManager.trigger(PopViewContext.build(activity, activity), trigger));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("load coupon", "show coupon"), calls);
        assertEquals(PopViewState.ON_SHOWED, task.getStateWrapper().getState());

        // Traced: the view is shown at the current looper time, and advancing the clock by the
        // full 5 seconds of show_duration reaches the dismissal, so the state becomes
        // ON_DISMISSED.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(PopViewState.ON_DISMISSED, task.getStateWrapper().getState());
    }

    @Test
    public void aFailedShowEndsTheTask() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoadTrigger trigger = new LoadTrigger();
        DynamicPopViewTask task = register("{\"id\":\"coupon\",\"key\":\"k1\"}", trigger);
        // Set before triggering so that showView calls onShowFailed instead of onShow. The task is
        // then expected to end in ON_FAILED.
        showFails = true;

        PopViewManager.trigger(PopViewContext.build(activity, activity), trigger);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PopViewState.ON_FAILED, task.getStateWrapper().getState());
    }

    @Test
    public void withoutKeyNothingLoads() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NoKeyTrigger trigger = new NoKeyTrigger();
        // The JSON has an id but no key. The loader is never called and the task is expected to
        // end in ON_IGNORED.
        DynamicPopViewTask task = register("{\"id\":\"coupon\"}", trigger);

        PopViewManager.trigger(PopViewContext.build(activity, activity), trigger);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.emptyList(), calls);
        assertEquals(PopViewState.ON_IGNORED, task.getStateWrapper().getState());
    }
}
