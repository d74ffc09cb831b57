/*
 * Checks pop views shown through PopViewManager. A bottom-style DynamicPopViewRegistry is expected
 * to show a DuxBasicPanel tagged "dynamic_pop_view" when its handler allows it, to inject the
 * handler's common params, and to end the trigger's run when closed; a refusing handler leaves
 * nothing shown or injected. A center-style ForceNativeDynamicPopViewTask, registered through a
 * hand-built IPopViewRegistry, is expected to reach ON_SHOWED and to leave DynamicPopHelper on
 * dismissal. Each test goes through trigger(), and clearLeftRuns empties PopViewManager's static
 * running map first.
 */
package com.ss.android.ugc.aweme.homepage.popview.task.nativepop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import common.PopButton;
import common.PopCloseStyle;
import common.PopConfig;
import common.PopHeaderStyle;
import common.PopPreShowCallback;
import common.PopStyle;

import X.DynamicPopHelper;

import com.bytedance.dux.infopanel.DuxInfoPanelView;
import com.bytedance.dux.infopanel.action.DuxInfoPanelDoubleBtnActionView;
import com.bytedance.dux.panel.DuxBasicPanel;
import com.bytedance.dux.panel.header.BasicPanelDefaultHeader;
import com.bytedance.ies.popviewmanager.BaseStateTask;
import com.bytedance.ies.popviewmanager.IPopViewRegistry;
import com.bytedance.ies.popviewmanager.PopViewContext;
import com.bytedance.ies.popviewmanager.PopViewManager;
import com.bytedance.ies.popviewmanager.PopViewState;
import com.bytedance.ies.popviewmanager.Trigger;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.api.popview.AbsForceDynamicPopViewHandler;
import com.ss.android.ugc.aweme.api.popview.IDynamicPopViewHandler;
import com.ss.android.ugc.aweme.homepage.popview.registry.DynamicPopViewRegistry;
import com.ss.android.ugc.aweme.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.Map;

/** Native dynamic pop views registered with the PopViewManager and set off by their trigger. */
@RunWith(AppTestRunner.class)
public class NativeDynamicPopViewTaskTest {
    /**
     * The trigger is matched by its tag; the two tests using it each make their own instance with
     * the same tag.
     */
    static final class TestTrigger implements Trigger {
        @Override
        public String getTag() {
            return "native_pop_test";
        }
    }

    /**
     * Its tag matches the trigger tag in the force test's PopRegistration.
     */
    static final class ForceTrigger implements Trigger {
        @Override
        public String getTag() {
            return "native_force_test";
        }
    }

    /**
     * Hands PopViewManager a fixed PopConfig and no time duration.
     */
    static final class Source implements X.PopDataSource {
        final PopConfig config;

        Source(PopConfig config) {
            this.config = config;
        }

        @Override
        public PopConfig dataSource() {
            return config;
        }

        @Override
        public Integer timeDuration() {
            return null;
        }
    }

    /**
     * allow is what canShow answers; the common params are the ones expected to be injected for a
     * shown pop.
     */
    static final class Handler implements IDynamicPopViewHandler {
        final boolean allow;

        Handler(boolean allow) {
            this.allow = allow;
        }

        @Override
        public Map<String, String> getCommonMobParams() {
            return Collections.singletonMap("enter_from", "homepage_hot");
        }

        @Override
        public Map<String, String> getExtraMobParams() {
            return Collections.emptyMap();
        }

        @Override
        public boolean canShow(PopPreShowCallback callback) {
            return allow;
        }
    }

    /**
     * Both buttons, "OK" and "Later", have no further settings, and the header has no icon.
     */
    static PopConfig config(PopStyle style) {
        return new PopConfig(style, "Title", "Desc", null, PopHeaderStyle.NO_ICON, PopCloseStyle.DARK,
                new PopButton("OK", null, null), new PopButton("Later", null, null), false, false, false);
    }

    /** Runs that other tests left showing (their activities never end) would keep these pops back. */
    @Before
    public void clearLeftRuns() throws Exception {
        // Read with get(null) since the field is static; setAccessible lets the test reach it from
        // outside the class.
        java.lang.reflect.Field running = PopViewManager.class.getDeclaredField("running");
        running.setAccessible(true);
        ((Map<?, ?>) running.get(null)).clear();
    }

    /**
     * The registry is added before the trigger fires, and the main looper is drained so posted
     * show steps run before the test looks.
     */
    MainActivity trigger(IPopViewRegistry registry, Trigger trigger) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PopViewManager.addRegistry(registry);
        PopViewManager.trigger(PopViewContext.build(activity, activity), trigger);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void bottomPanelShowsAndCloseEndsTheRun() {
        TestTrigger trigger = new TestTrigger();
        DynamicPopViewRegistry registry = new DynamicPopViewRegistry(12, "native_bottom", trigger, 10,
                new Source(config(PopStyle.BOTTOM)), new Handler(true));
        MainActivity activity = trigger(registry, trigger);
        DuxBasicPanel panel = (DuxBasicPanel) activity.getSupportFragmentManager().findFragmentByTag("dynamic_pop_view");
        assertTrue(panel.getDialog().isShowing());
        // The panel spans the screen's width and its two buttons show.
        DuxInfoPanelView content = (DuxInfoPanelView) ((ViewGroup) panel.requireView()).getChildAt(1);
        assertTrue(content.getWidth() > activity.getWindow().getDecorView().getWidth() / 2);
        DuxInfoPanelDoubleBtnActionView buttons = (DuxInfoPanelDoubleBtnActionView) ((ViewGroup) content.getChildAt(4)).getChildAt(0);
        assertTrue(buttons.getLeftBtn().getHeight() > 0 && buttons.getRightBtn().getHeight() > 0);
        // The key is PIZZA_MOB_PREFIX_ followed by the registry id 12.
        assertEquals(Collections.singletonMap("enter_from", "homepage_hot"), PopViewManager.getInjectedValue("PIZZA_MOB_PREFIX_12"));
        ((BasicPanelDefaultHeader) panel.getPanelHeader()).getCloseView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The close click's dismissal runs on the looper drained above, before the run is checked.
        assertFalse(PopViewManager.isTriggerRunning(trigger));
    }

    @Test
    public void handlerSayingNoKeepsItHidden() {
        TestTrigger trigger = new TestTrigger();
        DynamicPopViewRegistry registry = new DynamicPopViewRegistry(13, "native_bottom", trigger, 10,
                new Source(config(PopStyle.BOTTOM)), new Handler(false));
        MainActivity activity = trigger(registry, trigger);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("dynamic_pop_view"));
        // A refused pop leaves no panel and no injected params under id 13.
        assertNull(PopViewManager.getInjectedValue("PIZZA_MOB_PREFIX_13"));
    }

    @Test
    public void forcedCenterDialogLeavesHelperWhenDismissed() {
        ForceTrigger trigger = new ForceTrigger();
        // The registration's id and priority 20 match the registry built below; its trigger tag is
        // ForceTrigger's.
        X.PopRegistration registration = new X.PopRegistration(14, "native_force", "native_force_test", 20);
        ForceNativeDynamicPopViewTask task = new ForceNativeDynamicPopViewTask(new Source(config(PopStyle.CENTER)), registration,
                new AbsForceDynamicPopViewHandler() {
                    @Override
                    public Map<String, String> getCommonMobParams() {
                        return Collections.emptyMap();
                    }
                });
        // The id is put in the helper first, so its removal on dismissal can be seen.
        DynamicPopHelper.add("native_force");
        trigger(new IPopViewRegistry() {
            public String getId() { return "native_force"; }
            public int getPriority() { return 20; }
            public Trigger getTrigger() { return trigger; }
            public BaseStateTask getTask() { return task; }
            public com.bytedance.ies.popviewmanager.Condition getCondition() { return com.bytedance.ies.popviewmanager.Never.INSTANCE; }
            public com.bytedance.ies.popviewmanager.triggerbarrier.BarrierCondition getBarrierCondition() { return null; }
        }, trigger);
        // The task reaches ON_SHOWED once the trigger has run and the looper is drained.
        assertEquals(PopViewState.ON_SHOWED, task.getStateWrapper().getState());
        // The latest dialog is the centered pop; dismissing it and draining the looper is expected
        // to take its id out of the helper.
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(DynamicPopHelper.contains("native_force"));
    }
}
