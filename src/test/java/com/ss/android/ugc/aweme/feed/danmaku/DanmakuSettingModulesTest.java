package com.ss.android.ugc.aweme.feed.danmaku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.InsetDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.feed.danmaku.ui.setting.DQSGroupModule;
import com.ss.android.ugc.aweme.feed.danmaku.ui.setting.DanmakuSettingPanelContainerModule;
import com.ss.android.ugc.aweme.kiwi.model.QModel;
import com.ss.android.ugc.aweme.kiwi.ui.QUIManager;
import com.ss.android.ugc.aweme.views.RoundedLinearLayout;
import com.ss.android.ugc.lifeservices.R;

import X.DanmakuGroupEntry;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The danmaku quick-setting panel's group modules, built and bound by the Kiwi QUIManager. */
@RunWith(AppTestRunner.class)
public class DanmakuSettingModulesTest {
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void containerStylesThePanelsGroupListOffPad() {
        FrameLayout root = new FrameLayout(activity);
        LinearLayout groups = new LinearLayout(activity);
        groups.setId(R.id.puv);
        root.addView(groups);
        new QUIManager().init(new DanmakuSettingPanelContainerModule(false, root), activity);
        int sixDp = Math.round(6 * activity.getResources().getDisplayMetrics().density);
        assertEquals(sixDp, groups.getPaddingTop());
        assertEquals(LinearLayout.SHOW_DIVIDER_MIDDLE, groups.getShowDividers());
        assertTrue(groups.getDividerDrawable() instanceof InsetDrawable);
    }

    @Test
    public void groupWhoseRowsMakeNoModuleHidesItself() {
        QUIManager manager = new QUIManager();
        DQSGroupModule group = new DQSGroupModule(false,
                Arrays.asList(new DanmakuGroupEntry("close", Collections.emptyMap()),
                        new DanmakuGroupEntry("no_such_row", Collections.emptyMap())), true);
        manager.init(group, activity);
        RoundedLinearLayout view = (RoundedLinearLayout) manager.rootView();
        assertEquals(0, view.getChildCount());
        manager.bind(DQSGroupModule.class, new QModel() { });
        assertEquals(View.GONE, view.getVisibility());
    }
}
