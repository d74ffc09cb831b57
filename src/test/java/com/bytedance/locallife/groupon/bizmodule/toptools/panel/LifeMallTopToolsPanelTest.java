/*
 * Tests the life mall top-tools panel shown over a group-buy host. The panel reads the entrance
 * whose status key matches its key_show_name argument and lists that entrance's two tools, showing
 * the tagged tool's tag. Clicking that tool reports one impression and clears its tag list. The
 * click also records a switching flag off and then on through the host's switch ability, moves the
 * panel state from 1 to -1, and removes the panel fragment.
 */
package com.bytedance.locallife.groupon.bizmodule.toptools.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import X.ImpressionReporter;
import X.PageContainerRegistry;
import X.ToolsSwitchAbility;
import X.TopToolsViewModelFactory;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.locallife.groupon.api.toptools.model.PanelItemStruct;
import com.bytedance.locallife.groupon.api.toptools.model.TopToolsEntranceData;
import com.bytedance.locallife.groupon.bizmodule.toptools.viewmodel.TopToolsViewModel;
import com.bytedance.locallife.groupon.container.impl.NearbyC2BaseFragment;
import com.bytedance.locallife.groupon.struct.bubble.model.TagDesc;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/**
 * The life mall's top-tools panel over the group-buy tab: it lists the tools of the entrance it was
 * opened for, and a click closes it, then marks the page as switching, and reports a tagged
 * tool's click impression when its frequency rules count clicks.
 */
@RunWith(AppTestRunner.class)
public class LifeMallTopToolsPanelTest {
    @Test
    public void listsTheEntrancesToolsAndAClickClosesThePanel() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NearbyC2BaseFragment host = new NearbyC2BaseFragment();
        // The host is committed into the content container before its ability, registry entry and
        // view model are set up.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        List<Boolean> switching = new ArrayList<>();
        // The switch ability appends each flag it receives, so the list keeps the order of the
        // calls.
        host.putAbility(ToolsSwitchAbility.class, switching::add);
        // Registers the host as the container for TAB_GROUP_BUY, the page type the panel is opened
        // with.
        PageContainerRegistry.register(NearbyPageType.TAB_GROUP_BUY, host);

        PanelItemStruct tagged = new PanelItemStruct();
        tagged.setTitle("Coupons");
        tagged.setSchema("snssdk1128://nowhere");
        TagDesc tag = new TagDesc();
        tag.setText("9+");
        tagged.setTagList(Collections.singletonList(tag));
        // These frequency rules list "click" among their actions and set a 60-second session
        // expiry.
        PanelItemStruct.FrequencyInfo rules = new PanelItemStruct.FrequencyInfo();
        rules.setActions(Arrays.asList("expose", "click"));
        rules.setSessionExpiryDurationInSec(60L);
        tagged.setFrequencyInfo(rules);
        PanelItemStruct plain = new PanelItemStruct();
        plain.setTitle("Orders");
        TopToolsEntranceData.Entrance entrance = new TopToolsEntranceData.Entrance();
        // "more" matches the key_show_name argument given to the panel below.
        entrance.setStatusKey("more");
        entrance.setActionConfig(new TopToolsEntranceData.ActionConfig());
        entrance.getActionConfig().setPanelItems(Arrays.asList(tagged, plain));
        TopToolsEntranceData data = new TopToolsEntranceData();
        data.setEntranceList(Collections.singletonList(entrance));
        // Entrance data is set on the host's top-tools view model before the panel is shown.
        TopToolsViewModel viewModel = TopToolsViewModelFactory.get(host);
        viewModel.getEntranceData().setValue(data);

        LifeMallTopToolsPanel panel = new LifeMallTopToolsPanel();
        Bundle args = new Bundle();
        args.putParcelable("key_page_type", NearbyPageType.TAB_GROUP_BUY);
        args.putString("key_show_name", "more");
        panel.setArguments(args);
        // showNow commits synchronously, so the panel's rows exist on the next line.
        panel.showNow(activity.getSupportFragmentManager(), "top_tools");

        ViewGroup rows = panel.getPanelLayout();
        assertEquals(2, rows.getChildCount());
        assertEquals(Integer.valueOf(1), viewModel.getPanelState().getValue());
        LifeMallTopToolsPanelItemView first = (LifeMallTopToolsPanelItemView) rows.getChildAt(0);
        assertEquals("Coupons", first.title.getText().toString());
        assertEquals(1, first.tagList.getChildCount());

        // The impression reporter is a shared singleton, so its count is taken as a baseline and
        // checked for exactly one more.
        int reported = ImpressionReporter.INSTANCE.getReported().size();
        first.performClick();
        // Runs any work the click posted to the main looper before the results are checked.
        ShadowLooper.idleMainLooper();
        assertTrue(ImpressionReporter.INSTANCE.getReported().size() == reported + 1);
        assertNull(tagged.getTagList());
        // The panel is dismissed (switching off) before the click marks the group-buy tab as switching.
        assertEquals(Arrays.asList(false, true), switching);
        assertEquals(Integer.valueOf(-1), viewModel.getPanelState().getValue());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("top_tools"));
    }
}
