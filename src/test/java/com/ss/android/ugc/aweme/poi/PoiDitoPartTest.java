/*
 * Exercises the POI pages' plug-ins, views and list helpers on a real Dito page hosted in a
 * Robolectric activity. Most tests go through open, which attaches a PoiPage carrying one plug-in,
 * then drive the page by setting values on its data center's live data (ready state, scroll
 * events, loading state, state events) and check how the plug-in reacts. The view tests bind
 * models or data directly and read child views by id. The activity field is reassigned by open and
 * by the view tests, so a test must create it before reading it.
 */
package com.ss.android.ugc.aweme.poi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import X.CoiDistanceInfo;
import X.DataState;
import X.DitoRequestParams;
import X.DitoStateEvent;
import X.DitoLifeCycleContext;
import X.DitoPageContext;
import X.PoiBottomBarPresenter;
import X.FoldedComponentData;
import X.PoiUgcCommentData;
import X.PoiUgcItem;
import X.PoiUgcCommentViewModel;
import X.PoiTitleDataModel;
import X.PoiTitleDitoModel;
import X.ScrollEvent;
import X.TagData;
import X.TagItem;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.ugc.aweme.dito.core.AbsDitoPlugin;
import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment;
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoDataCenter;
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.ies.ugc.aweme.dito.data.DitoNode;
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.newdetail.component.PoiBottomBarObserver;
import com.ss.android.ugc.aweme.newdetail.component.feed.coi.PoiCoiDynamicInfoView;
import com.ss.android.ugc.aweme.newdetail.component.feed.ugc.PoiUgcCellTagView;
import com.ss.android.ugc.aweme.newdetail.plugin.GsonOptimizePlugin;
import com.ss.android.ugc.aweme.poi.mall.view.PoiMallTitleView;
import com.ss.android.common.lib.AppLogNewUtils;
import com.ss.android.ugc.aweme.poi.model.PoiBundle;
import com.ss.android.ugc.aweme.poidetail.comment.plugin.PoiBusinessUgcFlowFeedMobPlugin;
import com.ss.android.ugc.aweme.poidetail.comment.plugin.PoiBusinessUgcOrderHandlerPlugin;
import com.ss.android.ugc.aweme.poidetail.comment.plugin.PoiBusinessUgcSameUserRequestErrorHandlerPlugin;
import com.ss.android.ugc.aweme.poidetail.container.plugin.PoiDetailBizContainerPlugin;
import com.ss.android.ugc.aweme.poi.ugc.UgcRateListLynxOptimizePlugin;
import com.ss.android.ugc.aweme.poi.ugc.adapter.UgcRateListAdapter;
import com.ss.android.ugc.lifeservices.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The POI pages' Dito plug-ins, views and list pieces, on a Dito page as the page sets them up. */
@RunWith(AppTestRunner.class)
public class PoiDitoPartTest {

    /** A Dito page that sets up the given plug-in with its own. */
    public static class PoiPage extends DitoFragment {
        /**
         * Must be assigned before the fragment is committed, because setupPlugins runs while the
         * page attaches and adds whatever this field holds.
         */
        AbsDitoPlugin plugin;

        @Override
        public void setupPlugins(DitoPageContext pageContext) {
            // The base plug-ins are set up first, so the test's plug-in lands after them in the
            // list.
            super.setupPlugins(pageContext);
            pageContext.getPlugins().add(plugin);
        }
    }

    private FragmentActivity activity;

    /**
     * Builds a fresh activity on each call, keeps it in the field for tests that need a Context,
     * and commits the page with commitNow so the page is attached when its data center is
     * returned.
     */
    private DitoDataCenter open(AbsDitoPlugin plugin) {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PoiPage page = new PoiPage();
        page.plugin = plugin;
        page.setDitoParams(new DitoPageContext("poi_page"));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page.getDataCenter();
    }

    /**
     * Serves as the Gson target for the loose-JSON test and as a mutable counter for the anonymous
     * plug-in in bizPluginHearsOnlyFinishedLoads, since anonymous classes can only capture
     * effectively final locals.
     */
    static class Counts {
        int count;
        boolean on;
    }

    @Test
    public void gsonPluginMakesThePageReadLooseNumbersAndFlags() {
        GsonOptimizePlugin plugin = new GsonOptimizePlugin(Collections.emptyList());
        DitoDataCenter dataCenter = open(plugin);
        // The plug-in acts on the ready state; the Gson it then gives reads the quoted "12" into
        // an int and reads 1 as true, which Gson's default boolean adapter rejects.
        dataCenter.getStateReadyLiveData().setValue(new DitoLifeCycleContext("ready"));
        Counts counts = plugin.requireViewModel().getDitoGson().fromJson("{\"count\":\"12\",\"on\":1}", Counts.class);
        assertEquals(12, counts.count);
        assertTrue(counts.on);
    }

    @Test
    public void lynxPluginPreloadsNothingWithoutTheSetting() {
        UgcRateListLynxOptimizePlugin plugin = new UgcRateListLynxOptimizePlugin();
        open(plugin).getStateReadyLiveData().setValue(new DitoLifeCycleContext("ready"));
        // Without the setting, reaching the ready state leaves cubeConfig null.
        assertNull(plugin.cubeConfig);
    }

    @Test
    public void bottomBarFollowsThePageScroll() {
        DitoDataCenter dataCenter = open(new GsonOptimizePlugin(Collections.emptyList()));
        View bar = new View(activity);
        // observeForever keeps the observer always active, and setValue dispatches on the calling
        // thread, so the bar's visibility can be checked right after each event.
        dataCenter.getScrollEvents().observeForever(new PoiBottomBarObserver<>(new PoiBottomBarPresenter(bar)));
        dataCenter.getScrollEvents().setValue(new ScrollEvent(0, 40, 0, 240, 240, 2, 6, 0));
        // The event carrying 40 and 240s leaves the bar visible; the next one, carrying -240 and
        // zeros, hides it.
        assertEquals(View.VISIBLE, bar.getVisibility());
        dataCenter.getScrollEvents().setValue(new ScrollEvent(0, -240, 0, 0, 0, 0, 4, 0));
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void rateListAdapterKeepsOnePrefilledPoolPerType() {
        UgcRateListLynxOptimizePlugin plugin = new UgcRateListLynxOptimizePlugin();
        open(plugin);
        UgcRateListAdapter adapter = new UgcRateListAdapter(plugin.requireViewModel());
        FrameLayout parent = new FrameLayout(activity);
        // Two prefill calls for view type 7, asking for 2 and then 5 holders; the pool for that
        // type still holds 2 at the end, so the second call does not grow an existing pool.
        adapter.prefillViewHolders(7, 2, parent);
        adapter.prefillViewHolders(7, 5, parent);
        // without the prefetch experiment a new holder is made and the pool is left alone
        adapter.createDynamicViewHolder(7, parent);
        assertEquals(2, adapter.viewHolderPool.get(7).size());
    }

    @Test
    public void mallTitleShowsItsNodesTitle() {
        UgcRateListLynxOptimizePlugin plugin = new UgcRateListLynxOptimizePlugin();
        open(plugin);
        // The view model comes from the attached page, so the title model is bound against a live
        // page.
        DitoViewModel viewModel = plugin.requireViewModel();
        PoiTitleDataModel data = new PoiTitleDataModel();
        data.setTitle("Nearby deals");
        DitoNode node = new DitoNode();
        node.setRawData(data);
        PoiMallTitleView view = new PoiMallTitleView(activity);
        // The tree node wraps the DitoNode whose raw data holds the title, which the view shows in
        // its ka0 text view.
        view.bindModel2(new PoiTitleDitoModel(viewModel, new DitoTreeNode(node, "title", null, null)), 0);
        assertEquals("Nearby deals", ((TextView) view.findViewById(R.id.ka0)).getText().toString());
    }

    @Test
    public void cellTagRowHidesWithoutTagsAndDrawsEachTag() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PoiUgcCellTagView row = new PoiUgcCellTagView(activity, null);
        // An empty tag list hides the whole row rather than leaving an empty strip.
        row.bindTags(Collections.emptyList(), Collections.emptyMap(), false);
        assertEquals(View.GONE, row.getVisibility());
        TagItem text = new TagItem();
        text.setTagType(1);
        text.setText("Level 6");
        // The divider type is set only on the first tag; after binding, the second tag's text is
        // the row's child at index 2.
        text.setCellDividerType(1);
        TagItem second = new TagItem();
        second.setTagType(1);
        second.setText("12 visits");
        TagData first = new TagData();
        first.setCellTag(text);
        TagData last = new TagData();
        last.setCellTag(second);
        row.bindTags(java.util.Arrays.asList(first, last), Collections.emptyMap(), false);
        // two text tags with a line between them
        assertEquals(View.VISIBLE, row.getVisibility());
        assertEquals(3, row.getChildCount());
        assertEquals("12 visits", ((TextView) row.getChildAt(2)).getText().toString());
    }

    @Test
    public void coiInfoHidesEmptyRowsAndMarksARanking() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PoiCoiDynamicInfoView info = new PoiCoiDynamicInfoView(activity, null);
        // A null info hides the view instead of failing.
        info.bindInfo(null);
        assertEquals(View.GONE, info.getVisibility());
        CoiDistanceInfo.DynamicItem rank = new CoiDistanceInfo.DynamicItem();
        // One rank item of type 1 plus one text line: isRank becomes true, gqz goes GONE while gq0
        // is visible, and the text line fills gqw.
        rank.setType(1);
        rank.setText("No. 2 of hot pot nearby");
        CoiDistanceInfo data = new CoiDistanceInfo();
        data.setRankItems(Collections.singletonList(rank));
        data.setTextItems(Collections.singletonList("Open until 22:00"));
        info.bindInfo(data);
        assertEquals(View.VISIBLE, info.getVisibility());
        assertTrue(info.isRank());
        assertEquals(View.GONE, info.findViewById(R.id.gqz).getVisibility());
        assertEquals(View.VISIBLE, info.findViewById(R.id.gq0).getVisibility());
        assertEquals("Open until 22:00", ((TextView) info.findViewById(R.id.gqw)).getText().toString());
    }

    @Test
    public void coiInfoHandsALongPressedRowToItsCallback() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PoiCoiDynamicInfoView info = new PoiCoiDynamicInfoView(activity, null);
        List<View> pressed = new ArrayList<>();
        // The listener is a Kotlin function type, so the lambda has to return Unit.INSTANCE.
        info.setItemsLongClickListener(row -> {
            pressed.add(row);
            return Unit.INSTANCE;
        });
        // gq3 comes straight from the inflated layout with nothing bound, so the long-press wiring
        // is in place from construction.
        View second = info.findViewById(R.id.gq3);
        // performLongClick returns true only when a long-click listener handled the press.
        assertTrue(second.performLongClick());
        assertEquals(Collections.singletonList(second), pressed);
    }

    /**
     * Builds a state event whose request params carry the given scene, which the error handler
     * compares against its own scene.
     */
    private static DitoStateEvent requestEvent(String name, String source) {
        DitoRequestParams params = new DitoRequestParams();
        params.setScene(source);
        return new DitoStateEvent(name, params);
    }

    @Test
    public void sameUserRateFailureToastsOnlyForItsOwnSource() {
        // the rate list's scene plug-in adds this plug-in to its page
        DitoDataCenter center = open(new PoiBusinessUgcSameUserRequestErrorHandlerPlugin());
        // An error from another scene and a success from same_user_rate raise no toast;
        // idleMainLooper runs any posted work before the toast count is read.
        center.getStateEventLiveData().setValue(requestEvent("REQUEST_ERROR", "rate_list"));
        center.getStateEventLiveData().setValue(requestEvent("REQUEST_SUCCESS", "same_user_rate"));
        ShadowLooper.idleMainLooper();
        assertEquals(0, ShadowToast.shownToastCount());

        // Only an error from the same_user_rate scene raises the network-unavailable toast, here
        // under the name API_REQUEST_ERROR, not REQUEST_ERROR.
        center.getStateEventLiveData().setValue(requestEvent("API_REQUEST_ERROR", "same_user_rate"));
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.network_unavailable), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bizPluginHearsOnlyFinishedLoads() {
        Counts counts = new Counts();
        // The override only counts calls, so the count can be checked after each loading-state
        // change.
        DitoDataCenter center = open(new PoiDetailBizContainerPlugin() {
            @Override
            public void onDataState(DataState dataState) {
                counts.count++;
            }
        });
        // A DataState with true does not reach onDataState; only the one with false does, giving a
        // count of 1.
        center.getLoadingState().setValue(new DataState(true, "first"));
        assertEquals(0, counts.count);
        center.getLoadingState().setValue(new DataState(false, "first"));
        assertEquals(1, counts.count);
    }

    @Test
    public void rateListReportsOneSlidePerDragOnceLoaded() throws Exception {
        PoiBusinessUgcFlowFeedMobPlugin plugin = new PoiBusinessUgcFlowFeedMobPlugin();
        DitoDataCenter center = open(plugin);
        DitoViewModel viewModel = plugin.requireViewModel();
        PoiBundle bundle = new PoiBundle();
        bundle.setPoiId("poi-7");
        // The poi bundle and the report switch are page params read when the event is built; the
        // header model supplies validCommentCount, 3.
        viewModel.getParamsMap().put("poi_bundle", bundle);
        viewModel.getParamsMap().put("isSlideDownReportOpen", true);
        PoiUgcCommentData data = new PoiUgcCommentData();
        data.validCommentCount = 3;
        DitoNode node = new DitoNode();
        node.setRawData(data);
        viewModel.getContainerModels("body").add(new PoiUgcCommentViewModel(viewModel, new DitoTreeNode(node, "header", null, null)));
        // the page's load finishing hooks the list's scrolling
        center.getLoadingState().setValue(new DataState(false, "first"));
        androidx.recyclerview.widget.RecyclerView list = plugin.getFragment().recyclerView();
        // RecyclerView has no public getter for its scroll listeners, so reflection reads the
        // private list, and the plug-in's listener is taken to be the last one added.
        java.lang.reflect.Field field = androidx.recyclerview.widget.RecyclerView.class.getDeclaredField("mScrollListeners");
        field.setAccessible(true);
        java.util.List<?> listeners = (java.util.List<?>) field.get(list);
        androidx.recyclerview.widget.RecyclerView.OnScrollListener scroll =
                (androidx.recyclerview.widget.RecyclerView.OnScrollListener) listeners.get(listeners.size() - 1);

        int before = AppLogNewUtils.events.size();
        // One drag start followed by two scroll steps yields exactly one event, so the report
        // fires once per drag, not once per step.
        scroll.onScrollStateChanged(list, androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_DRAGGING);
        scroll.onScrolled(list, 0, 30);
        scroll.onScrolled(list, 0, 30);
        assertEquals(before + 1, AppLogNewUtils.events.size());
        org.json.JSONObject sent = AppLogNewUtils.events.get(before).second;
        assertEquals("slide_on_poi_comment_area", AppLogNewUtils.events.get(before).first);
        assertEquals("poi-7", sent.getString("poi_id"));
        // The comment count is sent as the string "3".
        assertEquals("3", sent.getString("valid_comment_cnt"));
    }

    /**
     * Adds a child under parent with the given id, sub-type and raw data, and a template map
     * holding the url only when url is non-null.
     */
    private static void child(DitoTreeNode parent, String id, String subType, String url, Object data) {
        DitoNode node = new DitoNode();
        node.setSubType(subType);
        node.setTemplate(url == null ? null : Collections.singletonMap("url", url));
        node.setRawData(data);
        parent.createChildNode(node, id);
    }

    @Test
    public void ratingsAreOrderedAfterASuccessfulRequestSkippingBrokenLynxCards() {
        PoiBusinessUgcOrderHandlerPlugin plugin = new PoiBusinessUgcOrderHandlerPlugin();
        DitoDataCenter center = open(plugin);
        DitoTreeNode body = new DitoTreeNode(new DitoNode(), "body", null, null);
        PoiUgcItem first = new PoiUgcItem();
        PoiUgcItem second = new PoiUgcItem();
        FoldedComponentData folded = new FoldedComponentData();
        child(body, "a", "ugc", null, first);
        // The first lynx card has an empty url and the second a real one; the ordering skips the
        // empty one.
        child(body, "lynx-broken", "lynx", "", null);
        child(body, "b", "ugc", null, second);
        child(body, "lynx-ok", "lynx", "https://example.com/card", null);
        child(body, "fold", "fold", null, folded);
        plugin.requireViewModel().getTreeMap().put("body", body);

        // REQUEST_COMPLETE leaves the order at -1; only REQUEST_SUCCESS runs the ordering.
        center.getStateEventLiveData().setValue(new DitoStateEvent("REQUEST_COMPLETE"));
        assertEquals(-1, first.getOrder());
        center.getStateEventLiveData().setValue(new DitoStateEvent("REQUEST_SUCCESS"));
        // The two ugc items get 0 and 1 in child order; the fold node, fifth child, gets index 4
        // and lynxIndex 3, one lower because the broken lynx card is skipped.
        assertEquals(0, first.getOrder());
        assertEquals(1, second.getOrder());
        assertEquals(4, folded.index);
        assertEquals(3, folded.lynxIndex);
    }
}
