/*
 * Exercises the follow-the-merchant card after binding it to a fresh page that has an inflater
 * manager in its params map. The first test runs the main looper and checks the name and the
 * button fill. It then clicks the button, reads the user_follow event recorded by AppLogNewUtils,
 * and rebinds the same data to see the fill come back. The second test reads the collect schema
 * before and after a guide_schema param is set. The helpers model and fill build the bound state
 * from raw data and read the button's solid color.
 */
package com.ss.android.ugc.aweme.newdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import X.ViewInflaterManager;

import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.ies.ugc.aweme.dito.data.DitoNode;
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode;
import com.ss.android.common.lib.AppLogNewUtils;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.newdetail.component.PoiMerchantFollowDitoView;
import com.ss.android.ugc.aweme.poi.model.PoiBundle;
import com.ss.android.ugc.lifeservices.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import common.FollowDitoViewModel;
import common.MerchantFollowModel;

/** The POI page's follow-the-merchant card, bound on a Dito page the way the page binds its components. */
@RunWith(AppTestRunner.class)
public class PoiMerchantFollowDitoViewTest {
    /**
     * Wraps the raw data in a node and a tree node under the given tag; each call returns a new
     * bound state, which lets the first test rebind the card.
     */
    private static FollowDitoViewModel model(DitoViewModel viewModel, MerchantFollowModel data, String tag) {
        DitoNode node = new DitoNode();
        node.setRawData(data);
        return new FollowDitoViewModel(viewModel, new DitoTreeNode(node, tag, null, null));
    }

    /**
     * Reads the fill of the button's background. The cast requires the card to give the button a
     * GradientDrawable, and the default color is the color used when no state such as pressed
     * applies.
     */
    private static int fill(TextView button) {
        return ((GradientDrawable) button.getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void followButtonReportsTheFollowAndTakesTheFollowedLook() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DitoViewModel viewModel = PoiDetailCardsTest.openPage(activity, "poi_page");
        PoiBundle bundle = new PoiBundle();
        bundle.setPoiId("poi-9");
        viewModel.getParamsMap().put("poi_bundle", bundle);
        // The card is bound with this manager already in the params map; both tests put it there
        // before the bind.
        viewModel.getParamsMap().put("inflater_manager", new ViewInflaterManager());
        MerchantFollowModel data = new MerchantFollowModel();
        data.setName("Noodle House");
        data.setContent("Follow for new dishes");
        data.setUserId("u-1");

        PoiMerchantFollowDitoView card = new PoiMerchantFollowDitoView(activity);
        card.bindModel2(model(viewModel, data, "follow"), 0);
        // Runs pending main-looper work so the bound texts and button look are in place before the
        // asserts.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Noodle House", ((TextView) card.findViewById(R.id.poi_detail_merchant_follow_name)).getText().toString());
        TextView button = card.findViewById(R.id.poi_detail_merchant_follow_button);
        int brand = ContextCompat.getColor(activity, R.color.Brand);
        // A merchant not yet followed gets a button filled with the Brand color.
        assertEquals(brand, fill(button));

        // Cleared so that the follow event lands at index 0 of the recorded list.
        AppLogNewUtils.events.clear();
        button.performClick();
        assertEquals("user_follow", AppLogNewUtils.events.get(0).first);
        JSONObject params = AppLogNewUtils.events.get(0).second;
        // The followed user comes from the model's user id, u-1, and the button type is reported
        // as follow_type.
        assertEquals("u-1", params.getString("to_user_id"));
        assertEquals("follow_type", params.getString("button_type"));
        // After the click the button takes the BGInput fill.
        assertEquals(ContextCompat.getColor(activity, R.color.BGInput), fill(button));

        // A later bind shows the follow state of its data again.
        card.bindModel2(model(viewModel, data, "follow2"), 0);
        // Brand again means the bound data still reads as not followed after the click.
        assertEquals(brand, fill(button));
    }

    @Test
    public void collectSchemaPrefersThePagesGuideSchema() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DitoViewModel viewModel = PoiDetailCardsTest.openPage(activity, "poi_page");
        viewModel.getParamsMap().put("inflater_manager", new ViewInflaterManager());
        PoiMerchantFollowDitoView card = new PoiMerchantFollowDitoView(activity);
        // An empty model is enough here, because the schema depends only on the page.
        card.bindModel2(model(viewModel, new MerchantFollowModel(), "follow"), 0);
        // Without a guide_schema the schema starts with the favorite route and the page's
        // enter_from, poi_page, and ends with the card type.
        assertTrue(card.getCollectSchema().startsWith("aweme://favorite?enter_from=poi_page"));
        assertTrue(card.getCollectSchema().endsWith("card_type=follow_business"));

        viewModel.getParamsMap().put("guide_schema", "aweme://poi/guide?from=card");
        // A guide_schema replaces the whole base, and the card type is appended after an
        // ampersand.
        assertEquals("aweme://poi/guide?from=card&card_type=follow_business", card.getCollectSchema());
    }
}
