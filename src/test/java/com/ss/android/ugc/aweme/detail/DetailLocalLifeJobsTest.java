/*
 * Covers a spread of detail and local-life pieces, each reached the way the app reaches it.
 * Services come through ServiceManager or a wrapper's field and view models through
 * ViewModelProvider. Presenters are bound to hand-built view trees whose ids match what they look
 * up. Detail pages are hosted in a fresh FragmentActivity with commitNow, so their panels exist
 * before the test calls into them. Two nested DetailPageFragment subclasses swap in
 * ImTopChallengeDetailFeedPanel and SchoolFeedPanel through createPanel. Each test builds its own
 * activity, so views and activity-scoped view models do not carry between tests.
 */
package com.ss.android.ugc.aweme.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.ies.dmt.ui.widget.DmtStatusView;
import com.bytedance.locallife.aweme.groupon.basic.lifecycle.GrouponLifecycleProxy;
import com.bytedance.locallife.aweme.groupon.basicmodule.location.monitor.GrouponLocateLinkInfoVM;
import com.bytedance.locallife.aweme.groupon.bizmodule.diamond.NearbyC2DiamondServiceImpl;
import com.bytedance.locallife.aweme.groupon.container.api.NearbyC2ContainService;
import com.bytedance.locallife.aweme.groupon.container.api.service.NearbyC2PageService;
import com.bytedance.locallife.aweme.groupon.container.api.service.NearbyC2PageServiceImpl;
import com.bytedance.locallife.aweme.groupon.container.impl.viewmodel.GrouponPreloadViewModel;
import com.bytedance.locallife.groupon.container.impl.components.AbstractGrouponTaskComponent;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.bizmodule.diamond.api.INearbyC2DiamondService;
import com.ss.android.ugc.aweme.detail.c2recommend.IC2RecommendService;
import com.ss.android.ugc.aweme.detail.hubble.IC2HubbleInnerFeedSearchResultService;
import com.ss.android.ugc.aweme.detail.hubble.IC2HubbleInnerFeedSearchResultServiceDowngradeImpl;
import com.ss.android.ugc.aweme.detail.panel.DetailFragmentPanel;
import com.ss.android.ugc.aweme.detail.panel.ImTopChallengeDetailFeedPanel;
import com.ss.android.ugc.aweme.detail.panel.NearbyRedEnvelopeFragmentPanel;
import com.ss.android.ugc.aweme.detail.panel.SchoolFeedPanel;
import com.ss.android.ugc.aweme.detail.ui.DetailPageFragment;
import com.ss.android.ugc.aweme.detail.ui.NearbyRedEnvelopeDetailFragment;
import com.ss.android.ugc.aweme.detail.ui.PoiRankDetailPageFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.ss.android.ugc.aweme.detailpage.base.business.BaseDetailRootPresenter;
import com.ss.android.ugc.aweme.detailpage.base.business.BaseDetailRootVM;
import com.ss.android.ugc.aweme.detailpage.base.components.header.BaseDetailInfoPresenter;
import com.ss.android.ugc.aweme.detailpage.base.components.header.BaseDetailInfoVM;
import com.ss.android.ugc.aweme.feed.event.VideoEvent;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType;
import com.ss.android.ugc.aweme.feed.param.FeedParam;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;
import com.ss.android.ugc.lifeservices.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** The detail and local-life jobs, reached through the services, screens and view models that hold them. */
@RunWith(AppTestRunner.class)
public class DetailLocalLifeJobsTest {
    public static class ChallengePage extends DetailPageFragment {
        /**
         * Overriding createPanel is enough to host a different panel in the same page, as getPanel
         * later returns what it made.
         */
        @Override
        public DetailFragmentPanel createPanel() {
            return new ImTopChallengeDetailFeedPanel(getFeedParam());
        }
    }

    public static class SchoolPage extends DetailPageFragment {
        @Override
        public DetailFragmentPanel createPanel() {
            // SchoolPage receives a FeedParam with video type 5 in its arguments, and getFeedParam
            // passes it on to the panel.
            return new SchoolFeedPanel(getFeedParam());
        }
    }

    private static FragmentActivity activity() {
        // setup() brings the activity to resumed, so fragments added to it run their lifecycle
        // straight away.
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private static <T extends DetailPageFragment> T show(FragmentActivity activity, T fragment) {
        // commitNow adds the fragment into the content view synchronously, so its view and panel
        // exist when show returns; the generic return keeps the caller's subtype.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void servicesAreFoundThroughTheServiceManager() {
        IC2RecommendService recommend = ServiceManager.get().getService(IC2RecommendService.class);
        // The recommend service found here has no activity or fragment class, so both getters
        // return null.
        assertNull(recommend.getActivityClass());
        assertNull(recommend.getFragmentClass());
        assertTrue(ServiceManager.get().getService(IC2HubbleInnerFeedSearchResultService.class)
                instanceof IC2HubbleInnerFeedSearchResultServiceDowngradeImpl);
        assertTrue(ServiceManager.get().getService(INearbyC2DiamondService.class) instanceof NearbyC2DiamondServiceImpl);
        // NearbyC2PageService exposes its implementation in a public field that is already set
        // once the wrapper is constructed.
        assertTrue(new NearbyC2PageService().service instanceof NearbyC2PageServiceImpl);
    }

    @Test
    public void containServiceKeepsOneContainerPerPageTypeAndRefusesNone() {
        // INSTANCE is one object for the process, so containers made here stay for later tests.
        NearbyC2ContainService service = NearbyC2ContainService.INSTANCE;
        // Two calls with the same page type return the very same container, so containers are kept
        // per type.
        assertSame(service.getContainer(NearbyPageType.TAB_GROUP_BUY), service.getContainer(NearbyPageType.TAB_GROUP_BUY));
        // A new page type yields a container that records that type.
        assertEquals(NearbyPageType.PAGE_GROUP_BUY, service.getContainer(NearbyPageType.PAGE_GROUP_BUY).pageType);
        try {
            // A null type throws NullPointerException instead of giving a container; fail runs
            // only if nothing is thrown.
            service.getContainer(null);
            fail("a null page type passed");
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void groupBuyViewModelsFollowThePageType() {
        FragmentActivity activity = activity();
        // new ViewModelProvider(activity) scopes the view models to this activity's store.
        GrouponPreloadViewModel preload = new ViewModelProvider(activity).get(GrouponPreloadViewModel.class);
        // onPageTypeChanged stores the type that getPageType then returns.
        preload.onPageTypeChanged(NearbyPageType.PAGE_GROUP_BUY);
        assertEquals(NearbyPageType.PAGE_GROUP_BUY, preload.getPageType());
        assertSame(GrouponLocateLinkInfoVM.linkInfoHolder,
                new ViewModelProvider(activity).get(GrouponLocateLinkInfoVM.class).linkInfoHolder);
    }

    @Test
    public void taskComponentRunsItsTasksAtCreateAndViewCreated() {
        List<String> runs = new ArrayList<>();
        // The anonymous component records each hook it is asked to run, in call order.
        AbstractGrouponTaskComponent component = new AbstractGrouponTaskComponent() {
            @Override
            public void runCreateTasks() {
                runs.add("create");
            }

            @Override
            public void runViewCreatedTasks() {
                runs.add("view");
            }
        };
        // onCreate runs the create tasks and onViewCreated the view-created ones, so calling them
        // in this order yields create then view.
        component.onCreate();
        // A bare View and null saved state are enough for onViewCreated here.
        component.onViewCreated(new View(activity()), null);
        assertEquals(List.of("create", "view"), runs);
    }

    @Test
    public void lifecycleProxyFollowsItsFragment() {
        FragmentActivity activity = activity();
        PoiRankDetailPageFragment fragment = show(activity, new PoiRankDetailPageFragment());
        // The proxy takes its lifecycle from the fragment it is given; the second argument is left
        // null.
        GrouponLifecycleProxy proxy = new GrouponLifecycleProxy(fragment, null);
        // show committed the fragment into a resumed activity, so the proxy reports RESUMED.
        assertEquals(Lifecycle.State.RESUMED, proxy.getLifecycle().getCurrentState());
        // Removing the fragment with commitNow destroys it at once, and the proxy's state follows
        // to DESTROYED.
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertEquals(Lifecycle.State.DESTROYED, proxy.getLifecycle().getCurrentState());
    }

    @Test
    public void infoPresenterShowsTheViewModelsTexts() {
        FragmentActivity activity = activity();
        LinearLayout root = new LinearLayout(activity);
        // The presenter looks these four ids up in its root, so each gets a TextView.
        for (int id : new int[] {R.id.j75, R.id.j74, R.id.j71, R.id.j72}) {
            TextView text = new TextView(activity);
            text.setId(id);
            root.addView(text);
        }
        new BaseDetailInfoPresenter().bind(null, root, null);
        // The test relies on the presenter reading BaseDetailInfoVM from this activity's store, so
        // setting the title here updates the bound text view.
        new ViewModelProvider(activity.getViewModelStore(), new ViewModelProvider.NewInstanceFactory()).get(BaseDetailInfoVM.class).titleText.setValue("Hotpot");
        assertEquals("Hotpot", ((TextView) root.findViewById(R.id.j75)).getText().toString());
    }

    @Test
    public void detailPageShowsItsPanelsListAndEmptyState() {
        PoiRankDetailPageFragment fragment = show(activity(), new PoiRankDetailPageFragment());
        // getPanel returns the panel that createPanel made while the page was being shown.
        DetailFragmentPanel panel = fragment.getPanel();
        List<Object> result = new ArrayList<>();
        result.add(new Aweme());
        // The non-Aweme entry is dropped, so only the one Aweme reaches the panel's items.
        result.add("not a video");
        panel.onRefreshResult(result, false);
        assertEquals(1, panel.getItems().size());
        // An empty result switches the panel's status view to STATUS_EMPTY.
        panel.onRefreshResult(new ArrayList<>(), false);
        assertEquals(DmtStatusView.STATUS_EMPTY, panel.getStatusView(false).getStatus());
    }

    @Test
    public void challengePanelClosesItsPageOnAnEmptyResult() {
        FragmentActivity activity = activity();
        // An intent is set so the panel has one to write override_transition into as it closes the
        // page.
        activity.setIntent(new Intent());
        // showLoadEmpty on the challenge panel finishes the hosting activity.
        show(activity, new ChallengePage()).getPanel().showLoadEmpty();
        assertTrue(activity.isFinishing());
        assertTrue(activity.getIntent().getBooleanExtra("override_transition", false));
    }

    @Test
    public void schoolPanelRequestsAgainOnEvent63Only() {
        Bundle args = new Bundle();
        // Video type 5 travels in the FeedParam under KEY_FEED_PARAM and comes back as the
        // request's video type.
        FeedParam param = new FeedParam().setVideoType(5);
        args.putSerializable(DetailPageFragment.KEY_FEED_PARAM, param);
        DetailPageFragment page = new SchoolPage();
        page.setArguments(args);
        DetailFragmentPanel panel = show(activity(), page).getPanel();
        List<Integer> requests = new ArrayList<>();
        // Replacing pageOperator with a lambda records each request's video type instead of
        // loading anything.
        panel.pageOperator = (type, feedParam, videoType, preload) -> requests.add(videoType);
        panel.onVideoEvent(new VideoEvent(62));
        // Event 62 makes no request and event 63 makes one, so the list holds a single 5.
        panel.onVideoEvent(new VideoEvent(63));
        assertEquals(List.of(5), requests);
    }

    @Test
    public void redEnvelopeShowsOnceAResultArrives() {
        // The red-envelope page builds a NearbyRedEnvelopeFragmentPanel, so the cast holds.
        NearbyRedEnvelopeFragmentPanel panel = (NearbyRedEnvelopeFragmentPanel)
                show(activity(), new NearbyRedEnvelopeDetailFragment()).getPanel();
        // Before any result arrives, the envelope stays GONE.
        assertEquals(View.GONE, panel.envelopeView.getVisibility());
        panel.onRefreshResult(new ArrayList<>(List.of(new Aweme(), new Aweme())), false);
        // Two items arriving make both the envelope and its footer visible.
        assertEquals(View.VISIBLE, panel.envelopeView.getVisibility());
        assertEquals(View.VISIBLE, panel.envelopeFooterView.getVisibility());
    }

    @Test
    public void rootPresenterShowsTheLoadStateAndRetriesFromTheErrorPage() {
        FragmentActivity activity = activity();
        LinearLayout root = new LinearLayout(activity);
        // The status view, app bar and bar carry the ids the presenter looks up in its root.
        DmtStatusView statusView = new DmtStatusView(activity);
        statusView.setId(R.id.li1);
        AppBarLayout appBar = new AppBarLayout(activity);
        appBar.setId(R.id.feq);
        View bar = new View(activity);
        bar.setId(R.id.bkv);
        root.addView(statusView);
        root.addView(appBar);
        root.addView(bar);
        // A one-element array lets the lambda count retries, since a captured local must be
        // effectively final.
        int[] retries = {0};
        BaseDetailRootPresenter presenter = new BaseDetailRootPresenter(() -> {
            retries[0]++;
            // The retry callback is a Kotlin function type, so it returns Unit.
            return kotlin.Unit.INSTANCE;
        });
        presenter.bind(null, root, null);
        // Binding puts the status view into STATUS_LOADING before any load state is set, without
        // calling retry.
        assertEquals(DmtStatusView.STATUS_LOADING, statusView.getStatus());
        assertEquals(0, retries[0]);
        // The root view model comes from the presenter's own context, not from a
        // ViewModelProvider.
        BaseDetailRootVM vm = presenter.getQContext().getViewModel(BaseDetailRootVM.class);
        // Load state 2 switches the status view to STATUS_ERROR.
        vm.setLoadState(2);
        assertEquals(DmtStatusView.STATUS_ERROR, statusView.getStatus());
        vm.topMarginLiveData.setValue(30);
        // The bar sits in a LinearLayout, so its params are LinearLayout.LayoutParams, and the 30
        // set on topMarginLiveData becomes their topMargin.
        assertEquals(30, ((LinearLayout.LayoutParams) bar.getLayoutParams()).topMargin);
        // loadWithNetworkCheck(false) runs the retry callback once, taking the count from 0 to 1.
        presenter.loadWithNetworkCheck(false);
        assertEquals(1, retries[0]);
    }
}
