/*
 * Holds two tests on a plain FragmentActivity. The first wires a DetailAutoPlayManager to a pager
 * and a three-item feed adapter and sets play-completed params on QPlayVM. The second hosts a
 * DitoFragment subclass that adds JatoHardwareBoostPlugin and watches JatoXL.isBoosting as its
 * data center's LiveData change. The auto-play test relies on the manager observing the view
 * models that ViewModelProviders.of(fragment) returns, and on the activity's shared
 * DialogShowingManager.
 */
package com.ss.android.ugc.aweme.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import X.DitoPageContext;
import X.DataState;
import X.DitoStateEvent;
import X.FeedPanelHolder;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.bytedance.common.jato.JatoXL;
import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.common.widget.VerticalViewPager;
import com.ss.android.ugc.aweme.feed.adapter.AbstractFeedAdapter;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.FeedPlayCompletedParam;
import com.ss.android.ugc.aweme.feed.play.QPlayVM;
import com.ss.android.ugc.aweme.newdetail.plugin.JatoHardwareBoostPlugin;
import com.ss.android.ugc.aweme.share.viewmodel.DialogShowingManager;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSystemClock;

/** A detail page's auto play on a finished item, and the rate list page's Jato boost on a refresh. */
@RunWith(AppTestRunner.class)
public class DetailAutoPlayAndBoostTest {

    /** The rate list page as it sets up its plug-ins (BaseUgcRateListFragment adds the boost plug-in). */
    public static class RatePage extends DitoFragment {
        @Override
        public void setupPlugins(DitoPageContext pageContext) {
            // super runs first, so the boost plug-in is appended after whatever the base setup
            // registers.
            super.setupPlugins(pageContext);
            pageContext.getPlugins().add(new JatoHardwareBoostPlugin());
        }
    }

    @Test
    public void finishedItemMovesToTheNextUnlessAPanelShows() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        // commitNow attaches the fragment at once, so ViewModelProviders.of(fragment) below has an
        // attached fragment to scope to.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "detail").commitNow();
        VerticalViewPager pager = new VerticalViewPager(activity);
        AbstractFeedAdapter adapter = new AbstractFeedAdapter(activity, null, null, null, fragment, null, null, null) { };
        // Three items leave room to move from item 0 to item 1 and still have a next item.
        adapter.setItems(Arrays.asList(new Aweme(), new Aweme(), new Aweme()));
        pager.setAdapter(adapter);
        DialogShowingManager dialogs = DialogShowingManager.getInstance(activity);
        DetailAutoPlayManager manager = new DetailAutoPlayManager(pager, fragment, () -> null,
                dialogs, adapter, "recent_update", () -> null);
        // Subscribes the manager before any play event is set.
        manager.observeViewModels();
        QPlayVM playVM = ViewModelProviders.of(fragment).get(QPlayVM.class);

        // On the main thread LiveData.setValue reaches active observers at once, so the pager has
        // already moved from 0 to 1 when the next line checks.
        playVM.q.setValue(new FeedPlayCompletedParam("1"));
        assertEquals(1, pager.getCurrentItem());
        // the new item knows auto play brought it in
        assertTrue(manager.getAutoPlayViewModel().a);

        // With the comment panel marked as showing in the shared manager, the next completion
        // leaves the pager on item 1.
        dialogs.setDialogShowing(DialogShowingManager.COMMENT_PANEL, true);
        playVM.q.setValue(new FeedPlayCompletedParam("2"));
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void ratePageRefreshBoostsThroughJato() throws Exception {
        RatePage page = new RatePage();
        page.setDitoParams(new DitoPageContext("poi_rate_list"));
        Robolectric.buildActivity(FragmentActivity.class).setup().get()
                .getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        // Adding the page alone starts no boost, even after five seconds pass.
        assertFalse(JatoXL.isBoosting());

        // a DATA_REFRESH change of the page's data boosts at once
        page.getDataCenter().getStateEventLiveData().setValue(new DitoStateEvent("DATA_REFRESH"));
        // This boost is already on when setValue returns, with no looper idle or wait.
        assertTrue(JatoXL.isBoosting());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        // as the page's applyRefreshState marks a refresh under way
        page.getDataCenter().getRefreshState().setValue(new DataState("pull"));
        // Polls up to 100 times at 20 ms, about two seconds in all, because this boost may not be
        // on at once; the loop stops as soon as it is.
        for (int i = 0; i < 100 && !JatoXL.isBoosting(); i++) {
            Thread.sleep(20);
        }
        assertTrue(JatoXL.isBoosting());
    }
}
