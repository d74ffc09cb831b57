package com.ss.android.ugc.aweme.collect.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import X.CollectCardData;
import X.DitoPageContext;
import X.PoiCategoryCollectModel;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment;
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.ies.ugc.aweme.dito.data.DitoNode;
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.lifeservices.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import shared.EmptyStatusData;
import shared.EmptyStatusModel;
import shared.PersonalEnterData;
import shared.PersonalEnterModel;

/** The collect page's Dito views, bound to their models as a Dito page binds them. */
@RunWith(AppTestRunner.class)
public class DitoCollectViewsTest {
    private FragmentActivity activity;

    private DitoViewModel page() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DitoFragment page = new DitoFragment();
        page.setDitoParams(new DitoPageContext("collect"));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page.getDitoViewModel();
    }

    private static DitoTreeNode node(Object data) {
        DitoNode node = new DitoNode();
        node.setRawData(data);
        return new DitoTreeNode(node, "body", null, null);
    }

    @Test
    public void emptyPanelShowsItsTextsAndHidesTheListFooterWhileAttached() {
        DitoViewModel viewModel = page();
        EmptyStatusData data = new EmptyStatusData();
        data.title = "Nothing saved";
        data.description = "Save places to see them here";
        DitoEmptyStatusView view = new DitoEmptyStatusView(activity);
        view.bindModel2(new EmptyStatusModel(viewModel, node(data)), 0);
        assertEquals("Nothing saved", ((TextView) view.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Save places to see them here", ((TextView) view.findViewById(R.id.tv_desc)).getText().toString());
        // no action label: no action button
        assertEquals(View.GONE, view.findViewById(R.id.gsz).getVisibility());

        ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
        JSONObject footer = (JSONObject) viewModel.getDataCenter().getLiveData(0, "force_hide_load_more_live_data").getValue();
        assertTrue(footer.optBoolean("force_hide "));
        ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).removeView(view);
        footer = (JSONObject) viewModel.getDataCenter().getLiveData(0, "force_hide_load_more_live_data").getValue();
        assertFalse(footer.optBoolean("force_hide "));
    }

    @Test
    public void personalEntryShowsItsTitleAndSubtitle() {
        DitoViewModel viewModel = page();
        PersonalEnterData data = new PersonalEnterData();
        data.setTitle("My collections");
        data.setSubtitle("12 places");
        DitoCollectPersonalEnterView view = new DitoCollectPersonalEnterView(activity);
        view.bindModel2(new PersonalEnterModel(viewModel, node(data)), 0);
        assertEquals("My collections", ((TextView) view.findViewById(R.id.j67)).getText().toString());
        assertEquals("12 places", ((TextView) view.findViewById(R.id.lpa)).getText().toString());
    }

    @Test
    public void categoryCardShowsAtMostFourImagesAndPutsItsMobMapOnResume() {
        DitoViewModel viewModel = page();
        CollectCardData data = new CollectCardData();
        CollectCardData.Info info = new CollectCardData.Info();
        info.setTitle("Cafes");
        info.setImages(new ArrayList<>(Arrays.asList("a", "b", "c", "d", "e", "f")));
        data.setInfo(info);
        data.setSubtitle("6 places");
        DitoPoiCategoryCollectCard card = new DitoPoiCategoryCollectCard(activity);
        card.bindModel2(new PoiCategoryCollectModel(viewModel, node(data)), 2);
        assertEquals("Cafes", card.getTitle().getText().toString());
        assertEquals(4, card.getImageLayout().getChildCount());
        assertEquals(View.GONE, card.getTagText().getVisibility());
        assertEquals("6 places", ((TextView) card.findViewById(R.id.gs_)).getText().toString());

        ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).addView(card);
        assertEquals(2, ((Map<?, ?>) card.getParams().get("component_mob_map")).get("position"));
    }
}
