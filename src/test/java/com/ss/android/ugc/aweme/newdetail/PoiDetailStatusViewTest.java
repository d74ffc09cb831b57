/*
 * Checks PoiDetailStatusView against a Dito page's page status live data, a Pair of a root tag,
 * which may be null, and a state number. openPage also sets "enter_from" in the mob params, and
 * the slogan event reports that value. bind puts an optional PoiDetailStatusExtra on the model
 * before bindModel2 and then attaches the view. Logged events are read through the
 * AppLogNewUtils.events list before and after onViewShow.
 */
package com.ss.android.ugc.aweme.newdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.dmt.ui.widget.DmtStatusView;
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.ies.ugc.aweme.dito.data.DitoNode;
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode;
import com.ss.android.common.lib.AppLogNewUtils;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.newdetail.component.PoiDetailStatusView;
import com.ss.android.ugc.lifeservices.R;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import shared.BallStyle;
import shared.PoiDetailStatusData;
import shared.PoiDetailStatusExtra;
import shared.SkinStyle;

/** The POI page's status component bound on a Dito page the way the page binds its components. */
@RunWith(AppTestRunner.class)
public class PoiDetailStatusViewTest {
    /**
     * Set by openPage, which each test calls before bind.
     */
    private FragmentActivity activity;

    private DitoViewModel openPage() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DitoViewModel viewModel = PoiDetailCardsTest.openPage(activity, "poi_detail");
        viewModel.getMobParamsMap().put("enter_from", "poi_page");
        return viewModel;
    }

    private PoiDetailStatusView bind(DitoViewModel viewModel, PoiDetailStatusExtra extra) {
        PoiDetailStatusView view = new PoiDetailStatusView(activity);
        // The tree node's tag "root" is the tag a status must carry, or leave null, to reach this
        // view.
        PoiDetailStatusData model = new PoiDetailStatusData(viewModel, new DitoTreeNode(new DitoNode(), "root", null, null));
        model.putExtraData(extra);
        view.bindModel2(model, 0);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
        return view;
    }

    @Test
    public void pageStatusShowsLoadingErrorAndHidesForOtherRootsAndOnDone() {
        DitoViewModel viewModel = openPage();
        PoiDetailStatusView view = bind(viewModel, null);
        DmtStatusView status = view.findViewById(R.id.li1);
        // Bound before any status: hidden.
        assertEquals(View.GONE, view.getVisibility());

        // A null root tag applies to this view: state 0 makes it visible and loading.
        viewModel.getDataCenter().getPageStatus().setValue(new Pair<>(null, 0));
        assertEquals(View.VISIBLE, view.getVisibility());
        assertTrue(status.isShowingLoading());
        // With no extra the loading view is the plain double ball: no slogan event.
        int before = AppLogNewUtils.events.size();
        view.onViewShow(0);
        assertEquals(before, AppLogNewUtils.events.size());

        // A status for another root node is not this component's.
        viewModel.getDataCenter().getPageStatus().setValue(new Pair<>("other_root", 2));
        // State 2 tagged "other_root" changes nothing, so the view is still loading.
        assertTrue(status.isShowingLoading());

        viewModel.getDataCenter().getPageStatus().setValue(new Pair<>("root", 2));
        // The same state tagged "root" switches to the error view, which inflates only the error
        // stub.
        assertEquals(DmtStatusView.STATUS_ERROR, status.getStatus());
        assertFalse(view.errorView instanceof ViewStub);
        assertTrue(view.emptyView instanceof ViewStub);

        // State 1 hides the whole view and clears the status view to none.
        viewModel.getDataCenter().getPageStatus().setValue(new Pair<>("root", 1));
        assertEquals(View.GONE, view.getVisibility());
        assertEquals(DmtStatusView.STATUS_NONE, status.getStatus());
    }

    @Test
    public void localLifeLoadingReportsItsSloganShow() {
        DitoViewModel viewModel = openPage();
        viewModel.getDataCenter().getPageStatus().setValue(new Pair<>(null, 0));
        // Bound while the page loads: the latest status is replayed.
        PoiDetailStatusView view = bind(viewModel,
                new PoiDetailStatusExtra(BallStyle.LOCAL_LIFE_FULL_SCREEN.getValue(), SkinStyle.FORCE_WHITE.getValue()));
        assertEquals(View.VISIBLE, view.getVisibility());

        // The slogan event must be the last one logged, named life_slogan_show, with enter_from
        // carried over from openPage's mob params. Only the local-life full-screen ball with
        // forced white skin is bound here.
        view.onViewShow(0);
        android.util.Pair<String, org.json.JSONObject> last = AppLogNewUtils.events.get(AppLogNewUtils.events.size() - 1);
        assertEquals("life_slogan_show", last.first);
        assertEquals("poi_page", last.second.optString("enter_from"));
    }
}
