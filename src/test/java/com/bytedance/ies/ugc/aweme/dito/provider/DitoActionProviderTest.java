/*
 * Opens a Robolectric page whose setupPlugins adds a DitoActionProvider, then dispatches actions
 * through the view model's action manager and checks their effects. A "DitoUserTrack" action
 * dispatched twice logs its event only once. A "locate" action observes the data center's change
 * stream until a "REQUEST_ERROR" change arrives, then stops observing.
 */
package com.bytedance.ies.ugc.aweme.dito.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import X.DataChangeEvent;
import X.DitoAction;
import X.DitoActionEvent;
import X.DitoPageContext;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment;
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.ss.android.common.lib.AppLogNewUtils;
import com.ss.android.ugc.aweme.AppTestRunner;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The page's action provider, added in setupPlugins as DefaultDitoFragment adds it, runs the page's actions. */
@RunWith(AppTestRunner.class)
public class DitoActionProviderTest {

    /**
     * Public and static so that other tests can host their pages with this provider in place;
     * super runs first, then the provider is appended to the page's action providers.
     */
    public static class ActionPage extends DitoFragment {
        @Override
        public void setupPlugins(DitoPageContext pageContext) {
            super.setupPlugins(pageContext);
            pageContext.getActionProviders().add(new DitoActionProvider(getDitoViewModel()));
        }
    }

    /**
     * Builds and starts an activity and attaches a fresh ActionPage under android.R.id.content;
     * commitNow attaches it synchronously, so the page is already added when its view model is
     * returned.
     */
    private static DitoViewModel open() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ActionPage page = new ActionPage();
        page.setDitoParams(new DitoPageContext("test_page"));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page.getDitoViewModel();
    }

    @Test
    public void userTrackSendsANonRepeatingEventOncePerViewTag() {
        DitoViewModel viewModel = open();
        // The params have the shape {dito_params: {track_event_name}, biz_params: {ut_params:
        // {poi_id}}}; the logged name is checked against track_event_name and the logged params
        // must carry poi_id "42".
        Map<String, Object> dito = new HashMap<>();
        dito.put("track_event_name", "poi_card_show");
        Map<String, Object> ut = new HashMap<>();
        ut.put("poi_id", "42");
        Map<String, Object> biz = new HashMap<>();
        biz.put("ut_params", ut);
        Map<String, Object> params = new HashMap<>();
        params.put("dito_params", dito);
        params.put("biz_params", biz);
        DitoAction action = new DitoAction("DitoUserTrack", params, null);
        // AppLogNewUtils.events is a shared list of (name, params) pairs, so counts are taken
        // relative to its size before dispatch.
        int before = AppLogNewUtils.events.size();
        viewModel.getActionManager().dispatchAction(new DitoActionEvent(action));
        // The identical action is dispatched again, and the test expects this second dispatch to
        // add no event.
        viewModel.getActionManager().dispatchAction(new DitoActionEvent(action));
        assertEquals(before + 1, AppLogNewUtils.events.size());
        assertEquals("poi_card_show", AppLogNewUtils.events.get(before).first);
        assertTrue(AppLogNewUtils.events.get(before).second.toString().contains("\"poi_id\":\"42\""));
    }

    @Test
    public void locateWaitsForThePageDataAndGivesUpOnAnError() {
        DitoViewModel viewModel = open();
        // No observer exists before locate, so the next check proves that locate added one.
        assertFalse(viewModel.getDataCenter().getDataChangeLiveData().hasObservers());
        Map<String, Object> params = new HashMap<>();
        params.put("node_tag", "shop");
        viewModel.getActionManager().dispatchAction(new DitoActionEvent(new DitoAction("locate", params, null)));
        assertTrue(viewModel.getDataCenter().getDataChangeLiveData().hasObservers());
        // A REQUEST_ERROR change must make locate remove its observer.
        viewModel.getDataCenter().getDataChangeLiveData().setValue(new DataChangeEvent("REQUEST_ERROR"));
        assertFalse(viewModel.getDataCenter().getDataChangeLiveData().hasObservers());
    }
}
