/*
 * Covers three pieces of the nearby tab, each in a fresh Robolectric activity. The first test adds
 * MainPageNearByFragment and checks its child feed fragment. It then checks how the city label
 * reacts to CityNameEvent, depending on NearbyCityCache, and that the label opens the city picker
 * unless the feed is refreshing. The second checks that NearByHeadView publishes its height to an
 * activity-scoped view model and sets a Keva flag on certain account results. The third wires
 * KMPGuideGestureComponent to a hand-built view tree and drives it through its channel view
 * model's live data and feed pause calls.
 */
package com.ss.android.ugc.aweme.notmaintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import X.CityNameEvent;
import X.NearbyCityCache;

import app.model.ChannelComponentContext;

import com.bytedance.dux.gestureguide.DuxGuestureGuideLottieAnimationView;
import com.bytedance.dux.text.DuxTextView;
import com.bytedance.keva.Keva;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.basicmodule.selectcity.SelectNearbyActivity;
import com.ss.android.ugc.aweme.feed.model.NearbyCities;
import com.ss.android.ugc.aweme.feed.plato.core.FeedLifecycleParams;
import com.ss.android.ugc.aweme.notmaintenance.staggered.feed.adapter.head.NearByHeadView;
import com.ss.android.ugc.aweme.notmaintenance.staggered.feed.ui.MainPageNearByFragment;
import com.ss.android.ugc.aweme.notmaintenance.staggered.feed.ui.StaggeredNearByFragment;
import com.ss.android.ugc.aweme.notmaintenance.staggered.feed.viewmodel.NearbyHeadViewStateVM;
import com.ss.android.ugc.aweme.utils.EventBusWrapper;
import com.ss.android.ugc.aweme.xtab.newtab.component.KMPGuideGestureComponent;
import com.ss.android.ugc.aweme.xtab.newtab.component.LiveTabChannelViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The nearby tab page, its header view, and the live-tab gesture-guide component. */
@RunWith(AppTestRunner.class)
public class NearbyTabJobsTest {
    /**
     * NearbyCityCache is static, so the selected and current cities are cleared to keep one test's
     * city out of the next.
     */
    @After
    public void clearCities() {
        NearbyCityCache.setSelectedCity(null);
        NearbyCityCache.setCurrentCity(null);
    }

    private static FragmentActivity activity() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void nearbyTabShowsItsFeedAndCityAndOpensThePicker() {
        FragmentActivity activity = activity();
        MainPageNearByFragment page = new MainPageNearByFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Idling the main looper runs the work posted while the fragment attached, including
        // adding the nearby feed fragment.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(page.nearbyFragment instanceof StaggeredNearByFragment);
        assertTrue(page.nearbyFragment.isAdded());
        assertEquals("nearby", page.nearbyFragment.getArguments().getString("com.ss.android.ugc.aweme.intent.extra.EVENT_TYPE"));
        // No location permission and no city picked: the label keeps the default text.
        String defaultLabel = activity.getString(2131829037);
        assertEquals(defaultLabel, page.cityLabel.getText().toString());
        NearbyCities.CityBean city = new NearbyCities.CityBean();
        city.nearbyLabelName = "Chengdu";
        // With no city selected, the event leaves the label at its default text.
        EventBusWrapper.post(new CityNameEvent(city));
        assertEquals(defaultLabel, page.cityLabel.getText().toString());
        // Once a city is picked, the event's label name shows.
        NearbyCityCache.setSelectedCity(city);
        EventBusWrapper.post(new CityNameEvent(city));
        assertEquals("Chengdu", page.cityLabel.getText().toString());

        page.cityLabel.performClick();
        // getNextStartedActivity removes the intent it returns, so the later check sees only
        // intents started after this one.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectNearbyActivity.class.getName(), opened.getComponent().getClassName());
        // While the feed refreshes, the city label opens nothing.
        page.nearbyFragment.feedPanel.refreshing = true;
        // The main looper clock is moved on by one second before the second click.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        page.cityLabel.performClick();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        // tryRefresh(false) also returns false while a refresh is running.
        assertFalse(page.tryRefresh(false));
    }

    @Test
    public void headViewPublishesItsHeightAndMarksTheDotOnLogin() {
        FragmentActivity activity = activity();
        NearByHeadView head = new NearByHeadView(activity);
        // Laying the head out at 240 high publishes 240 to the view model's headHeight.
        head.layout(0, 0, 300, 240);
        // ViewModelProviders.of(activity) returns the activity-scoped instance, the same one the
        // head view writes to.
        NearbyHeadViewStateVM vm = ViewModelProviders.of(activity).get(NearbyHeadViewStateVM.class);
        assertEquals(Integer.valueOf(240), vm.headHeight.getValue());

        Keva repo = Keva.getRepo("nearby_collection");
        // The flag is reset first, so any true value afterwards comes from the account result.
        repo.storeBoolean("need_force_show_dot", false);
        // A result with first argument 4 leaves the flag false. A result with 1 sets it.
        head.onAccountResult(4, true, 0, null);
        assertFalse(repo.getBoolean("need_force_show_dot", false));
        head.onAccountResult(1, true, 0, null);
        assertTrue(repo.getBoolean("need_force_show_dot", false));
        assertNotNull(head.settingPresenter);
    }

    @Test
    public void guideComponentSkipsTheTapGuideOffTheFirstFeedAndStopsOnFeedPause() {
        FragmentActivity activity = activity();
        LiveTabChannelViewModel vm = new LiveTabChannelViewModel();
        KMPGuideGestureComponent component = new KMPGuideGestureComponent(new ChannelComponentContext(activity, vm));
        FrameLayout root = new FrameLayout(activity);
        LinearLayout container = new LinearLayout(activity);
        // These ids match the ones the component looks up in onViewCreated, as the identity check
        // below confirms.
        container.setId(2131370284);
        DuxGuestureGuideLottieAnimationView gesture = new DuxGuestureGuideLottieAnimationView(activity);
        gesture.setId(2131373772);
        DuxTextView text = new DuxTextView(activity);
        text.setId(2131370289);
        container.addView(gesture);
        container.addView(text);
        root.addView(container);
        component.onViewCreated(root, null);
        assertTrue(component.getGuideContainer() == container);

        // A guide request comes in, then the fold state. The component takes the fold as its
        // current fold.
        vm.getGuideRequestLiveData().setValue(true);
        vm.getFoldLiveData().setValue(true);
        assertEquals(Boolean.TRUE, component.getCurrentFold());
        // Not on the first feed: no tap guide is scheduled, and the request flag is cleared.
        assertEquals(null, component.getTapGuideTimer());
        assertEquals(Boolean.FALSE, vm.getGuideRequestLiveData().getValue());

        // A pause with argument 1 leaves the page marked visible, while one with 3 marks it
        // invisible and clears firstShow.
        component.onFeedPause(new FeedLifecycleParams(1));
        assertFalse(component.getPageInvisible());
        component.onFeedPause(new FeedLifecycleParams(3));
        assertTrue(component.getPageInvisible());
        assertFalse(component.getFirstShow());
    }
}
