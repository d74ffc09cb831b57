/*
 * Tests two classes with the same simple name. One is the Dito component in newdetail and the
 * other is the score card in poi.ugc.ui, so the card is always written with its full name. The
 * first test binds the component on a page whose tree map holds a toolbar node. It checks the
 * background colour, that the card is kept across binds, that the show event is sent once, and
 * that the toolbar background changes on scroll. The other two tests drive the card directly and
 * check its stars, digits and click event after the main looper is idled.
 */
package com.ss.android.ugc.aweme.newdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import X.DitoNodeData;
import X.PoiUgcScoreViewModel;
import X.ToolbarParams;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.ies.ugc.aweme.dito.data.DitoNode;
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ss.android.common.lib.AppLogNewUtils;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.newdetail.component.feed.ugc.PoiUgcScoreView;
import com.ss.android.ugc.aweme.poi.model.PoiBundle;
import com.ss.android.ugc.aweme.poi.widget.PoiScoreIconView;
import com.ss.android.ugc.aweme.poi.widget.PoiScoreNumberView;
import com.ss.android.ugc.lifeservices.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import shared.PoiScoreModel;
import shared.ScoreStarType;
import shared.ScoreViewParams;

/** The rating list's score component and its score card, bound on a Dito page as the page binds them. */
@RunWith(AppTestRunner.class)
public class PoiUgcScoreViewTest {
    /**
     * Builds a parentless tree node around the raw data, which is all the component needs to bind.
     */
    private static DitoTreeNode node(Object data, String tag) {
        DitoNode node = new DitoNode();
        node.setRawData(data);
        return new DitoTreeNode(node, tag, null, null);
    }

    /**
     * Counts the logged events with this name. Callers clear the list first, so the count covers
     * only their own actions.
     */
    private static long sent(String event) {
        return AppLogNewUtils.events.stream().filter(e -> e.first.equals(event)).count();
    }

    @Test
    public void scoreComponentTakesTheToolbarsColoursAndReportsItsShowOnce() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DitoViewModel viewModel = PoiDetailCardsTest.openPage(activity, "poi_ugc_list");
        PoiBundle bundle = new PoiBundle();
        bundle.setPoiId("poi-3");
        viewModel.getParamsMap().put("poi_bundle", bundle);
        // pure_bg becomes the component's background. origin_bg and change_bg are the two values
        // written to the toolbar as it scrolls.
        JsonObject content = JsonParser.parseString("{\"bizParams\":{\"pure_bg\":\"#112233\","
                + "\"origin_bg\":\"#FFFFFF\",\"change_bg\":\"#000000\"}}").getAsJsonObject();
        DitoNode toolbar = new DitoNode();
        // The node's data is given as JSON, but the asserts below read its raw data back as
        // ToolbarParams.
        toolbar.setData(new DitoNodeData(content));
        // The toolbar is found under the key "comment_center_toolbar" in the page's tree map.
        viewModel.getTreeMap().put("comment_center_toolbar", new DitoTreeNode(toolbar, "comment_center_toolbar", null, null));

        PoiScoreModel model = new PoiScoreModel();
        model.setSubtitle("Based on 120 ratings");
        PoiUgcScoreView view = new PoiUgcScoreView(activity);
        view.bindModel2(new PoiUgcScoreViewModel(viewModel, node(model, "score")), 0);
        // Color.parseColor("#112233") gives 0xFF112233, because a six-digit colour gets full
        // alpha.
        assertEquals(Color.parseColor("#112233"), ((ColorDrawable) view.getBackground()).getColor());
        assertEquals("Based on 120 ratings", ((TextView) view.findViewById(R.id.kja)).getText().toString());
        // A later bind keeps the card built from the first model.
        com.ss.android.ugc.aweme.poi.ugc.ui.PoiUgcScoreView card = view.getScoreView();
        // The second bind uses a different model, yet both the card and the score model stay those
        // of the first bind.
        view.bindModel2(new PoiUgcScoreViewModel(viewModel, node(new PoiScoreModel(), "score2")), 0);
        assertSame(card, view.getScoreView());
        assertSame(model, view.getScoreModel());

        AppLogNewUtils.events.clear();
        // Two calls log one event, so the show is reported once.
        view.onCompleteShow();
        view.onCompleteShow();
        assertEquals(1, sent("show_poi_evaluate_score"));

        // Scrolled to its bottom, the toolbar gets its original background back; scrolled up, the changed one.
        view.layout(0, 0, 100, 300);
        // The layout gives the view a height of 300. An offset of 299 reaches its bottom, while 10
        // does not.
        view.onViewShow(299);
        assertEquals("#FFFFFF", ((ToolbarParams) toolbar.getRawData()).backGround);
        view.onViewShow(10);
        assertEquals("#000000", ((ToolbarParams) toolbar.getRawData()).backGround);
    }

    @Test
    public void scoreCardShowsItsStarsAndReportsClicks() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        com.ss.android.ugc.aweme.poi.ugc.ui.PoiUgcScoreView card = new com.ss.android.ugc.aweme.poi.ugc.ui.PoiUgcScoreView(activity);
        activity.setContentView(card);
        PoiBundle bundle = new PoiBundle();
        bundle.setPoiId("poi-4");
        // The card is bound with a default ScoreViewParams and false before any model is set.
        card.bind(bundle, new ScoreViewParams(), false);
        PoiScoreModel model = new PoiScoreModel();
        model.setScore("4");
        card.setScoreModel(model);
        // Idling the main looper runs the card's posted work, so the stars and digits exist before
        // they are read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        PoiScoreIconView stars = (PoiScoreIconView) card.findView(R.id.fid);
        // For a score of "4", the first four of the five stars are full and the fifth is empty.
        // The two indexes checked are the last full one and the empty one.
        assertEquals(5, stars.getChildCount());
        assertEquals(ScoreStarType.FULL, stars.getChildAt(3).getTag());
        assertEquals(ScoreStarType.NONE, stars.getChildAt(4).getTag());
        // The integer digit view shows 4.
        assertEquals(Integer.valueOf(4), ((PoiScoreNumberView) card.findView(R.id.fif)).currentDigit());
        // Without a scheme the jump entry stays hidden.
        assertEquals(View.GONE, card.findView(R.id.fii).getVisibility());

        AppLogNewUtils.events.clear();
        card.performClick();
        assertEquals(1, sent("click_poi_score_module"));
        // The card still holds its score model after the click.
        assertNotNull(card.scoreModel);
    }

    @Test
    public void aRolledScoreEndsOnItsOwnFractionDigit() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        com.ss.android.ugc.aweme.poi.ugc.ui.PoiUgcScoreView card = new com.ss.android.ugc.aweme.poi.ugc.ui.PoiUgcScoreView(activity);
        activity.setContentView(card);
        card.bind(new PoiBundle(), new ScoreViewParams(), false);
        PoiScoreModel model = new PoiScoreModel();
        model.setScore("3.2");
        // The animation config turns on the rolling digits, which are expected to end on the
        // score's own values.
        model.setAnimationConfig(new PoiScoreModel.AnimationConfig(true, false));
        card.setScoreModel(model);
        // revealContent starts the roll, and idling the looper lets it run to its end.
        card.revealContent();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // For "3.2", the integer view ends on 3 and the fraction view on 2.
        assertEquals(Integer.valueOf(3), ((PoiScoreNumberView) card.findView(R.id.fif)).currentDigit());
        assertEquals(Integer.valueOf(2), ((PoiScoreNumberView) card.findView(R.id.fih)).currentDigit());
    }
}
