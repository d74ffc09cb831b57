/*
 * Builds danmaku quick-setting modules through a QUIManager on a plain AppCompatActivity and
 * checks what init and bind do to their views. The root-module test hands in a hand-built
 * FrameLayout whose children carry the ids the module binds. It then binds a VisibilityContext and
 * reads the close listener and the group list's padding and divider. The group test makes a
 * DQSGroupModule from two entries that produce no row and checks that binding hides the empty
 * group.
 */
package com.ss.android.ugc.aweme.feed.danmaku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.InsetDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.feed.danmaku.ui.setting.DQSGroupModule;
import com.ss.android.ugc.aweme.feed.danmaku.ui.setting.DanmakuSettingPanelRootModule;
import com.ss.android.ugc.aweme.kiwi.model.QModel;
import com.ss.android.ugc.aweme.kiwi.ui.QUIManager;
import com.ss.android.ugc.aweme.views.RoundedLinearLayout;
import com.ss.android.ugc.lifeservices.R;

import X.DanmakuGroupEntry;
import X.VisibilityContext;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The danmaku quick-setting panel's group modules, built and bound by the Kiwi QUIManager. */
@RunWith(AppTestRunner.class)
public class DanmakuSettingModulesTest {
    /**
     * JUnit makes a new test-class instance for each test method, so each test gets its own
     * started activity.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void rootModuleBindsCloseTextAndStylesTheGroupListOffPad() {
        FrameLayout root = new FrameLayout(activity);
        LinearLayout groups = new LinearLayout(activity);
        // The ids are set by hand so the module finds these views in the hand-built root rather
        // than in an inflated layout.
        groups.setId(R.id.puv);
        TextView close = new TextView(activity);
        close.setId(R.id.cpv);
        root.addView(groups);
        root.addView(close);
        QUIManager manager = new QUIManager();
        // init gets the module, the activity and a Fragment that is never added; bind then reaches
        // the module by its class.
        manager.init(new DanmakuSettingPanelRootModule(false, root), activity, new Fragment());
        manager.bind(DanmakuSettingPanelRootModule.class, new VisibilityContext("homepage_hot", "intro_danmaku", null, null));
        assertTrue(close.hasOnClickListeners());
        // 6dp converted to pixels and rounded; at density 2.0 this is 12, the top padding the
        // module is expected to set.
        int sixDp = Math.round(6 * activity.getResources().getDisplayMetrics().density);
        assertEquals(sixDp, groups.getPaddingTop());
        assertEquals(LinearLayout.SHOW_DIVIDER_MIDDLE, groups.getShowDividers());
        // The divider is expected only between groups, wrapped in an InsetDrawable.
        assertTrue(groups.getDividerDrawable() instanceof InsetDrawable);
    }

    @Test
    public void groupWhoseRowsMakeNoModuleHidesItself() {
        QUIManager manager = new QUIManager();
        // Neither entry makes a row, "close" included, so the view has no children right after
        // init, before any bind.
        DQSGroupModule group = new DQSGroupModule(false,
                Arrays.asList(new DanmakuGroupEntry("close", Collections.emptyMap()),
                        new DanmakuGroupEntry("no_such_row", Collections.emptyMap())), true);
        manager.init(group, activity);
        RoundedLinearLayout view = (RoundedLinearLayout) manager.rootView();
        assertEquals(0, view.getChildCount());
        // An empty anonymous QModel is enough for the bind that hides the group.
        manager.bind(DQSGroupModule.class, new QModel() { });
        assertEquals(View.GONE, view.getVisibility());
    }
}
