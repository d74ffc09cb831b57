/*
 * Each test starts MainActivity, shows a panel under the tag DanmakuSettingPanel and idles the
 * main looper so the dialog's view exists. The portrait test passes a hint and a dismiss callback
 * to the view model through the initializer, then clicks the close text. The landscape test
 * watches the activity's PanelStateHolder flag go from true to false around show and dismiss. The
 * group test builds a DQSGroupModule from three keyed entries, initialises it through a QUIManager
 * with the activity and the shown panel, binds a VisibilityContext and inspects the rows it added.
 */
package com.ss.android.ugc.aweme.feed.danmaku.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.kiwi.ui.QUIManager;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.lifeservices.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import X.DanmakuGroupEntry;
import X.VisibilityContext;
import common.PanelStateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The danmaku quick-setting panels, shown over the started app by the tags the danmaku service
 * shows them with, and the setting rows their groups make.
 */
@RunWith(AppTestRunner.class)
public class DanmakuQuickSettingPanelTest {
    /**
     * Runs what is queued on the main looper, including committed show or dismiss transactions.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void portraitPanelRunsItsInitializerAndClosesOnDone() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AtomicInteger dismissed = new AtomicInteger();
        Function0<Unit> callback = () -> {
            dismissed.incrementAndGet();
            return Unit.INSTANCE;
        };
        DanmakuQuickSettingPanel panel = new DanmakuQuickSettingPanel();
        // Set before show, the initializer leaves the hint and callback on the view model that
        // getViewModel later returns.
        panel.setViewModelInitializer(vm -> {
            vm.hint = "homepage_hot";
            // The view model holds the callback only weakly; the local callback variable keeps it
            // strongly reachable until the test ends.
            vm.dismissCallback = new WeakReference<>(callback);
        });
        panel.show(activity.getSupportFragmentManager(), "DanmakuSettingPanel");
        idle();

        DanmakuSettingPanelVM vm = panel.getViewModel();
        assertEquals("homepage_hot", vm.getEnterFrom());
        assertTrue(vm.showPanel);
        // The root row binds at once: its close text ("Done") closes the panel.
        panel.requireView().findViewById(R.id.cpv).performClick();
        idle();
        // isAdded turns false once the dismiss transaction runs, which the idle above ensures.
        assertFalse(panel.isAdded());
        assertEquals(1, dismissed.get());
    }

    @Test
    public void landscapePanelMarksTheActivityWhileItShows() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DanmakuLandscapeQuickSettingPanel panel = new DanmakuLandscapeQuickSettingPanel();
        panel.show(activity.getSupportFragmentManager(), "DanmakuSettingPanel");
        idle();
        // Read through the activity's PanelStateHolder, the flag is true once show has run.
        assertEquals(Boolean.TRUE, PanelStateHolder.from(activity).getShowing().getValue());

        panel.dismiss();
        idle();
        assertEquals(Boolean.FALSE, PanelStateHolder.from(activity).getShowing().getValue());
    }

    @Test
    public void groupMakesItsRowsByKeyAndBindsThem() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DanmakuQuickSettingPanel panel = new DanmakuQuickSettingPanel();
        panel.show(activity.getSupportFragmentManager(), "DanmakuSettingPanel");
        idle();

        // Rows follow entry order, so index 0 is the list row and index 1 the management row.
        List<DanmakuGroupEntry> entries = Arrays.asList(
                new DanmakuGroupEntry("danmaku_list", Collections.emptyMap()),
                new DanmakuGroupEntry("danmaku_management", Collections.emptyMap()),
                new DanmakuGroupEntry("no_such_setting", Collections.emptyMap()));
        // Off pad: compact (light) rows.
        DQSGroupModule group = new DQSGroupModule(false, entries, true);
        QUIManager manager = new QUIManager();
        manager.init(group, activity, panel);
        manager.bind(DQSGroupModule.class, new VisibilityContext("homepage_hot", "click", null, null));

        // The unknown key makes no row; the rows are compact (light) off pad.
        ViewGroup groupView = (ViewGroup) manager.rootView();
        assertEquals(2, groupView.getChildCount());
        View listRow = groupView.getChildAt(0);
        // The title is matched against a string from the activity's own resources.
        assertEquals(activity.getString(2131828903), ((TextView) listRow.findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, listRow.getVisibility());
        assertTrue(listRow.hasOnClickListeners());
        // In compact mode the management row never shows; the group shows while one row does.
        assertEquals(View.GONE, groupView.getChildAt(1).getVisibility());
        assertEquals(View.VISIBLE, groupView.getVisibility());
    }
}
