/*
 * Checks when the in-door bottom bar hides itself in response to events on the page's data center.
 * Each test binds the bar to a fresh poi_detail page, attaches it to the activity's content view,
 * then posts footer refresh events or a page hide and reads the bar's visibility. A refresh that
 * names the bar's own card key, in_door_bottom, leaves the bar shown. A refresh naming another
 * key, a refresh with no key, or a hide value hides it.
 */
package com.ss.android.ugc.aweme.newdetail;

import static org.junit.Assert.assertEquals;

import X.PoiDitoViewModel;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.ies.ugc.aweme.dito.data.DitoNode;
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.newdetail.component.PoiInDoorBottomDitoView;
import com.ss.android.ugc.aweme.poi.model.PoiBundle;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** The POI page's in-door bottom bar bound on a Dito page the way the page binds its components. */
@RunWith(AppTestRunner.class)
public class PoiInDoorBottomDitoViewTest {
    @Test
    public void footerRefreshForAnotherCardOrAPageHideHidesTheBar() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DitoViewModel viewModel = PoiDetailCardsTest.openPage(activity, "poi_detail");
        PoiBundle bundle = new PoiBundle();
        bundle.setPoiId("poi-1");
        // The first test puts a POI bundle in the params map; the second leaves it out, and its
        // bar still hides on a keyless refresh.
        viewModel.getParamsMap().put("poi_bundle", bundle);

        PoiInDoorBottomDitoView bar = new PoiInDoorBottomDitoView(activity);
        // The tree node's tag, in_door_bottom, is the card key that the refresh events below are
        // matched against.
        bar.bindModel2(new PoiDitoViewModel(viewModel, new DitoTreeNode(new DitoNode(), "in_door_bottom", null, null)), 0);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(bar);
        // No location permission: no bottom request is made, and the bar stays.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, bar.getVisibility());

        // A refresh that names the bar's own card key leaves it visible.
        viewModel.getDataCenter().<JSONObject>getLiveData(1, "poi_footer_card_refresh_event")
                .setValue(new JSONObject().put("card_key", "in_door_bottom"));
        assertEquals(View.VISIBLE, bar.getVisibility());
        // A refresh for any other card key hides the bar.
        viewModel.getDataCenter().<JSONObject>getLiveData(1, "poi_footer_card_refresh_event")
                .setValue(new JSONObject().put("card_key", "other_footer"));
        assertEquals(View.GONE, bar.getVisibility());

        // The bar is reset to visible first, so the next assert shows that the hide event made it
        // gone, not the earlier refresh.
        bar.setVisibility(View.VISIBLE);
        // 5 is only one value on the hide live data; this shows that this value hides the bar.
        viewModel.getDataCenter().getHideLiveData().setValue(5);
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void footerRefreshWithoutACardKeyHidesTheBar() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DitoViewModel viewModel = PoiDetailCardsTest.openPage(activity, "poi_detail");
        PoiInDoorBottomDitoView bar = new PoiInDoorBottomDitoView(activity);
        bar.bindModel2(new PoiDitoViewModel(viewModel, new DitoTreeNode(new DitoNode(), "in_door_bottom", null, null)), 0);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(bar);

        // An empty JSON object has no card_key at all, and the bar treats it like a foreign key
        // and hides.
        viewModel.getDataCenter().<JSONObject>getLiveData(1, "poi_footer_card_refresh_event").setValue(new JSONObject());
        assertEquals(View.GONE, bar.getVisibility());
    }
}
