/*
 * Drives the floating tag row through the page's data center the way the comment header would. It
 * binds the row to a fresh poi_page page, pushes show heights into the header live data, and reads
 * back what the row publishes on its own show live data and in the params map. The order of steps
 * matters: the first header value is used up by the one-time remove_rate skip, so only the second
 * value shows the row. Selection is checked last, after the show and hide round, through the
 * on_select_ugc_tag live data.
 */
package com.ss.android.ugc.aweme.newdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import X.PoiFloatTagDitoState;
import X.PoiUgcCommentData;
import X.PoiUgcSortFilterOption;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.ies.ugc.aweme.dito.data.DitoNode;
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.newdetail.component.PoiFloatTagDitoView;
import com.ss.android.ugc.aweme.poi.ui.detail.component.PoiUgcHorizontalTag;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The POI page's floating comment tag row: it shows when the comment header reports a show height
 * below its own (once skipped after a removed rate), hides again above it, and follows the header's
 * tag selection.
 */
@RunWith(AppTestRunner.class)
public class PoiFloatTagDitoViewTest {
    @Test
    public void rowFollowsTheHeadersShowHeightAndSelection() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DitoViewModel viewModel = PoiDetailCardsTest.openPage(activity, "poi_page");
        PoiUgcCommentData data = new PoiUgcCommentData();
        // Two options, so that the selection of index 1 below points at a real second tag; the row
        // reads them from the node's raw data.
        data.sortFilterOptions = Arrays.asList(new PoiUgcSortFilterOption(1, 1, "Newest"),
                new PoiUgcSortFilterOption(2, 0, "With photos", 3, 4));
        DitoNode node = new DitoNode();
        node.setRawData(data);
        PoiFloatTagDitoView row = new PoiFloatTagDitoView(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(row);
        row.bindModel2(new PoiFloatTagDitoState(viewModel, new DitoTreeNode(node, "float_tag", null, null)), 0);

        // Both live data are fetched with the same arguments the row uses, so values set on one
        // reach the row and the row's output lands on the other.
        MutableLiveData<JSONObject> header = viewModel.getDataCenter().getLiveData(1, "live_data_comment_header");
        MutableLiveData<JSONObject> shown = viewModel.getDataCenter().getLiveData(1, "float_tag_show");
        // Set before the first header value, this flag makes the row skip exactly that value and
        // then remove the flag, as the next two asserts check.
        viewModel.getParamsMap().put("remove_rate", true);
        header.setValue(new JSONObject().put("show_height", -1));
        assertNull(shown.getValue());
        assertFalse(viewModel.getParamsMap().containsKey("remove_rate"));

        // The same value again now shows the row: is_show becomes 1 and the float_tag_show param
        // becomes true.
        header.setValue(new JSONObject().put("show_height", -1));
        assertEquals(1, shown.getValue().getInt("is_show"));
        assertEquals(true, viewModel.getParamsMap().get("float_tag_show"));
        // In this setup 10 is above the row's own height, so the row hides: is_show becomes 2 and
        // the param becomes false.
        header.setValue(new JSONObject().put("show_height", 10));
        assertEquals(2, shown.getValue().getInt("is_show"));
        assertEquals(false, viewModel.getParamsMap().get("float_tag_show"));

        // The selected index arrives under the data key and moves the adapter's selected position
        // to it.
        viewModel.getDataCenter().getLiveData(1, "on_select_ugc_tag").setValue(new JSONObject().put("data", 1));
        assertEquals(1, row.getTagView().getAdapter().getSelectedPos());
    }
}
