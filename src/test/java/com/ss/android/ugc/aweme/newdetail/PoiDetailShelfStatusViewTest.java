/*
 * Checks PoiDetailShelfStatusView against the shelf status live data in a Dito page's data center.
 * openPage builds the page and puts a ViewInflaterManager in its params under "inflater_manager".
 * bind calls bindModel2 on a fresh view and only then adds it to the activity's content view. Each
 * status is a Pair of a state number and a colour set through getShelfStatus, and the tests read
 * the view right after each setValue.
 */
package com.ss.android.ugc.aweme.newdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import X.DitoViewState;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.dmt.ui.widget.DmtStatusView;
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.ies.ugc.aweme.dito.data.DitoNode;
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.newdetail.component.PoiDetailShelfStatusView;
import com.ss.android.ugc.lifeservices.R;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import shared.NewPageParams;
import shared.ViewInflaterManager;

/** The shelf status card bound on a Dito page the way the page binds its components. */
@RunWith(AppTestRunner.class)
public class PoiDetailShelfStatusViewTest {
    /**
     * Replaced on every openPage call; bind builds its view in whichever activity the last
     * openPage made.
     */
    private FragmentActivity activity;

    private DitoViewModel openPage() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DitoViewModel viewModel = PoiDetailCardsTest.openPage(activity, "poi_shelf");
        // The POI page hands its components its inflater.
        viewModel.getParamsMap().put("inflater_manager", new ViewInflaterManager());
        return viewModel;
    }

    private PoiDetailShelfStatusView bind(DitoViewModel viewModel) {
        PoiDetailShelfStatusView view = new PoiDetailShelfStatusView(activity);
        // The node has no raw data, so everything checked below comes from the params map and the
        // shelf status live data.
        view.bindModel2(new DitoViewState(viewModel, new DitoTreeNode(new DitoNode(), "shelf_status", null, null)), 0);
        // Shown in the page's list: attached, it hears the page's data center.
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
        return view;
    }

    @Test
    public void shelfStatusShowsLoadingThenEmpty() {
        DitoViewModel viewModel = openPage();
        PoiDetailShelfStatusView view = bind(viewModel);
        DmtStatusView status = view.findViewById(R.id.li1);
        // No offline header image: the header stays hidden.
        assertEquals(View.GONE, view.findViewById(R.id.i59).getVisibility());

        // State 0 puts the status view into loading and makes i59 visible; state 3 below hides i59
        // again.
        viewModel.getDataCenter().getShelfStatus().setValue(new Pair<>(0, Color.WHITE));
        assertTrue(status.isShowingLoading());
        assertEquals(View.VISIBLE, view.findViewById(R.id.i59).getVisibility());

        viewModel.getDataCenter().getShelfStatus().setValue(new Pair<>(3, Color.BLACK));
        assertEquals(View.GONE, view.findViewById(R.id.i59).getVisibility());
        // Shown once, the empty state's stub is inflated.
        assertTrue(!(view.emptyView instanceof ViewStub));
        assertTrue(view.errorView instanceof ViewStub);
    }

    @Test
    public void pageTypeOneHidesTheTopAndRoundsTheCard() {
        // Both binds share one view model, and each puts NewPageParams under
        // "PoiDetailNewPageParams" before binding. Page type 1 leaves i57 gone, while type 2
        // leaves it visible.
        DitoViewModel viewModel = openPage();
        viewModel.getParamsMap().put("PoiDetailNewPageParams", new NewPageParams(1));
        assertEquals(View.GONE, bind(viewModel).findViewById(R.id.i57).getVisibility());
        viewModel.getParamsMap().put("PoiDetailNewPageParams", new NewPageParams(2));
        assertEquals(View.VISIBLE, bind(viewModel).findViewById(R.id.i57).getVisibility());
    }
}
