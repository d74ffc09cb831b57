package com.bytedance.ies.ugc.aweme.dito.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import X.DitoAction;
import X.DitoPageContext;
import X.SafeAreaUtils;
import X.StatusBarEvent;
import X.ToolbarConfig;
import X.ToolbarItem;
import X.ToolbarModel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.ies.ugc.aweme.dito.data.DitoNode;
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode;
import com.bytedance.ies.ugc.aweme.dito.provider.DitoActionProviderTest;
import com.ss.android.common.lib.AppLogNewUtils;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.lifeservices.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The "dito_toolbar" component of a Dito page whose view list holds DitoToolbarDataAgent. */
@RunWith(AppTestRunner.class)
public class DitoToolbarTest {

    @Test
    public void toolbarBindsItsConfigRunsItemClicksAndFitsTheStatusBarOnItsEvent() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DitoActionProviderTest.ActionPage page = new DitoActionProviderTest.ActionPage();
        DitoPageContext context = new DitoPageContext("toolbar_page");
        context.viewList().add(DitoToolbarDataAgent.create());
        page.setDitoParams(context);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        DitoViewModel viewModel = page.getDitoViewModel();

        Map<String, Object> track = new HashMap<>();
        track.put("track_event_name", "toolbar_share_click");
        Map<String, Object> params = new HashMap<>();
        params.put("dito_params", track);
        ToolbarItem share = new ToolbarItem(1, new ToolbarItem.Text("Share", null), null, 0, 0,
                new ToolbarItem.Background("#FF0000", 4),
                Collections.singletonList(new DitoAction("DitoUserTrack", params, null)));
        ToolbarItem bad = new ToolbarItem(1, new ToolbarItem.Text("More", null), null, 0, 0,
                new ToolbarItem.Background("not-a-colour", 4), null);
        DitoNode node = new DitoNode();
        node.setType("component");
        node.setSubType("dito_toolbar");
        // Status-bar flag "1": binding leaves the status bar alone.
        node.setRawData(new ToolbarConfig(null, new ToolbarItem(1, new ToolbarItem.Text("Shop", null), null, 0, 0, null, null),
                null, Arrays.asList(share, bad), false, "1"));
        DitoTreeNode treeNode = new DitoTreeNode(node, "toolbar", null, null);

        DitoToolbar toolbar = (DitoToolbar) viewModel.getViewManager().createView(activity, treeNode, null);
        ToolbarModel model = (ToolbarModel) viewModel.getViewManager().createModel(treeNode);
        toolbar.bindModel2(model, 0);

        assertEquals("Shop", ((TextView) toolbar.findOrCreateView(R.id.title)).getText().toString());
        assertEquals(View.GONE, toolbar.findOrCreateView(R.id.line).getVisibility());
        // Each end item is followed by a spacer; the item whose colour does not parse has no background.
        ViewGroup end = (ViewGroup) toolbar.findOrCreateView(R.id.lfu);
        assertEquals(4, end.getChildCount());
        assertNotNull(end.getChildAt(0).getBackground());
        assertNull(end.getChildAt(2).getBackground());
        View statusBar = toolbar.findOrCreateView(R.id.status_bar);
        // Until the event, the status bar keeps the layout's placeholder height.
        assertNotEquals(SafeAreaUtils.getStatusBarHeight(activity), statusBar.getLayoutParams().height);

        int before = AppLogNewUtils.events.size();
        end.getChildAt(0).performClick();
        assertEquals(before + 1, AppLogNewUtils.events.size());
        assertEquals("toolbar_share_click", AppLogNewUtils.events.get(before).first);

        EventBus.getDefault().post(new StatusBarEvent());
        int height = SafeAreaUtils.getStatusBarHeight(activity);
        assertTrue(height > 0);
        assertEquals(height, statusBar.getLayoutParams().height);
    }
}
