package com.ss.android.ugc.aweme.poi.mall;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.ies.ugc.aweme.dito.data.DitoNode;
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode;
import com.ss.android.common.lib.AppLogNewUtils;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.newdetail.PoiDetailCardsTest;
import com.ss.android.ugc.aweme.poi.mall.view.PoiMallCellDitoView;
import com.ss.android.ugc.aweme.poi.model.PoiBundle;
import com.ss.android.ugc.lifeservices.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.util.Collections;

import common.PoiMallBackendType;
import common.PoiMallCellModel;
import common.PoiMallCellViewModel;
import common.PoiMallDealInfo;
import common.PoiMallDealItem;
import common.PoiMallPoiInfo;
import common.SessionIdUtils;

/** A life-mall channel POI row, bound on a Dito page the way the page binds its components. */
@RunWith(AppTestRunner.class)
public class PoiMallCellDitoViewTest {
    private static JSONObject event(String name) {
        for (android.util.Pair<String, JSONObject> e : AppLogNewUtils.events) {
            if (e.first.equals(name)) return e.second;
        }
        return null;
    }

    @Test
    public void rowShowsItsPoiAndDealAndReportsItsShowOnce() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DitoViewModel viewModel = PoiDetailCardsTest.openPage(activity, "life_mall");
        PoiBundle bundle = new PoiBundle();
        bundle.sessionId = "s-1";
        bundle.enterId = "enter-7";
        // The bundle is the page's own param, as the page's other components read it.
        viewModel.getParamsMap().put("poi_bundle", bundle);
        JSONObject filter = new JSONObject().put("life_mall_filter_session_id", "f-9");
        SessionIdUtils.putFilterParams("s-1", filter);

        PoiMallPoiInfo info = new PoiMallPoiInfo("poi-1", "Hot Pot", new PoiMallBackendType("Food;Hot pot", "100"),
                null, null, null, null, null);
        PoiMallDealInfo deal = new PoiMallDealInfo(null, "Set for two", 1550L, 2000L, null);
        PoiMallCellModel data = new PoiMallCellModel(info, null, null, null, null,
                Collections.singletonList(new PoiMallDealItem(deal, null)), "req-1", null, null, null);
        DitoNode node = new DitoNode();
        node.setRawData(data);

        AppLogNewUtils.events.clear();
        PoiMallCellDitoView row = new PoiMallCellDitoView(activity);
        row.bindModel2(new PoiMallCellViewModel(viewModel, new DitoTreeNode(node, "cell", null, null)), 1);
        assertEquals("Hot Pot", ((TextView) row.findViewById(R.id.lqj)).getText().toString());
        // The tag keeps the part after the last ";".
        assertEquals("Hot pot", ((TextView) row.findViewById(R.id.jz7)).getText().toString());
        assertEquals("¥15.5", ((TextView) row.findViewById(R.id.kgh)).getText().toString());
        assertEquals("¥20", ((TextView) row.findViewById(R.id.kgf)).getText().toString());
        // No score: the score label is hidden.
        assertEquals(View.GONE, row.findViewById(R.id.jz1).getVisibility());
        // The first bind after inflation is no reuse.
        assertEquals(0, event("mall_poi_cell_load").getInt("reuseLevel"));

        activity.setContentView(row);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // On attach the row is not laid out yet, so its show waits for the page's next show call.
        assertEquals(null, event("life_mall_channel_poi_show"));
        row.onViewShow(1);
        JSONObject show = event("life_mall_channel_poi_show");
        assertEquals("2", show.getString("rank"));
        assertEquals("f-92", show.getString("life_mall_poi_show_id"));
        assertEquals("1", show.getString("has_service"));
        assertEquals("req-1", show.getString("req_id"));
        assertEquals("poi-1", show.getString("poi_id"));

        // Shown once: a second show sends nothing more.
        AppLogNewUtils.events.clear();
        row.onViewShow(1);
        assertEquals(null, event("life_mall_channel_poi_show"));
    }
}
