/*
 * Gets ad and search view models from a MainActivity or its fragments through ViewModelProvider or
 * ViewModelProvidersWrapper and checks their scope and LiveData behaviour. A model got twice from
 * the same activity or fragment is one instance, so a value set through one lookup is read through
 * the next, while a new screen or another fragment starts from null or empty. The anchor test
 * drives the activity through its Robolectric controller so the observer's removal on destroy can
 * be seen.
 */
package com.ss.android.ugc.aweme.commercialize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.ad.adxexplain.AdxExplainBannerViewModel;
import com.ss.android.ugc.aweme.ad.base.viewmodel.ViewModelProvidersWrapper;
import com.ss.android.ugc.aweme.ad.feed.card.AdNativeCardViewModel;
import com.ss.android.ugc.aweme.commercialize.anchors.AdAnchorViewModel;
import com.ss.android.ugc.aweme.commercialize.egg.impl.quick.search.SearchEggViewModel;
import com.ss.android.ugc.aweme.commercialize.feed.halfpage.AdPhoneNumberHalfPageVM;
import com.ss.android.ugc.aweme.commercialize.feed.photo.model.AdPhotoFragmentViewModel;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.aweme.search.monitor.base.BaseMonitor;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The ad and search view models, each got from its screen or fragment as the app gets them. */
@RunWith(AppTestRunner.class)
public class AdScreenViewModelsTest {
    /**
     * Each call builds and sets up a new MainActivity with its own ViewModelStore; tests call it
     * twice to show a model is not shared between screens.
     */
    private static MainActivity screen() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void adxBannerVisibilityIsOneModelPerScreen() {
        MainActivity activity = screen();
        // Set through one provider and read through a second; both resolve to the same model
        // because the store belongs to the activity.
        new ViewModelProvider(activity).get(AdxExplainBannerViewModel.class).bannerVisible.setValue(true);
        assertEquals(Boolean.TRUE, new ViewModelProvider(activity).get(AdxExplainBannerViewModel.class).bannerVisible.getValue());
        // A fresh screen gets its own model, whose bannerVisible holds no value yet.
        assertNull(new ViewModelProvider(screen()).get(AdxExplainBannerViewModel.class).bannerVisible.getValue());
    }

    @Test
    public void nativeCardIndexReachesTheScreenAndItsTagViewsStay() {
        MainActivity activity = screen();
        AdNativeCardViewModel model = new ViewModelProvider(activity).get(AdNativeCardViewModel.class);
        List<Integer> indexes = new ArrayList<>();
        // The set-up activity is resumed, so this observer is active and receives 2 as soon as it
        // is set.
        model.indexLiveData.observe(activity, indexes::add);
        model.indexLiveData.setValue(2);
        // tagViews is a plain list on the model, so the pair added here is read back through a
        // second provider call on the same activity.
        model.tagViews.add(Pair.create(new View(activity), "tag"));
        assertEquals(List.of(2), indexes);
        assertEquals("tag", new ViewModelProvider(activity).get(AdNativeCardViewModel.class).tagViews.get(0).second);
    }

    @Test
    public void anchorVisibilityStopsBeingHeardWhenTheScreenCloses() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AdAnchorViewModel model = new ViewModelProvider(controller.get()).get(AdAnchorViewModel.class);
        List<Boolean> seen = new ArrayList<>();
        model.visibleState.observe(controller.get(), seen::add);
        model.visibleState.setValue(true);
        // Pausing, stopping and destroying the activity removes the lifecycle-bound observer, so
        // only the true set while it was active was seen.
        controller.pause().stop().destroy();
        assertFalse(model.visibleState.hasObservers());
        assertEquals(List.of(true), seen);
    }

    @Test
    public void searchEggProgressObservedNotStickySeesOnlyLaterValues() {
        MainActivity activity = screen();
        SearchEggViewModel model = new ViewModelProvider(activity).get(SearchEggViewModel.class);
        model.eggProgress.setValue(10);
        List<Integer> seen = new ArrayList<>();
        // With the third argument false, the value already held, 10, is not delivered on
        // subscribe; only 20, set afterwards, is recorded.
        model.eggProgress.observe(activity, seen::add, false);
        model.eggProgress.setValue(20);
        assertEquals(List.of(20), seen);
    }

    @Test
    public void phoneNumberHalfPageStateIsOneModelPerScreen() {
        MainActivity activity = screen();
        // The submitted state is read back through a second lookup because both lookups share the
        // activity's store.
        new ViewModelProvider(activity).get(AdPhoneNumberHalfPageVM.class).phoneNumberState.setValue("submitted");
        assertEquals("submitted", new ViewModelProvider(activity).get(AdPhoneNumberHalfPageVM.class).phoneNumberState.getValue());
    }

    @Test
    public void photoSlideIndexIsKeptPerFragment() {
        MainActivity activity = screen();
        Fragment first = new Fragment();
        Fragment second = new Fragment();
        // Both fragments are added in one transaction, without views, under tags a and b, so each
        // has its own ViewModelStore.
        activity.getSupportFragmentManager().beginTransaction().add(first, "a").add(second, "b").commitNow();
        ViewModelProvidersWrapper.of(first).get(AdPhotoFragmentViewModel.class).integerLiveData.setValue(3);
        assertEquals(Integer.valueOf(3), ViewModelProvidersWrapper.of(first).get(AdPhotoFragmentViewModel.class).integerLiveData.getValue());
        // The second fragment's model is a separate instance whose integerLiveData holds no value.
        assertNull(ViewModelProvidersWrapper.of(second).get(AdPhotoFragmentViewModel.class).integerLiveData.getValue());
        // ofNullable returns null for a null fragment instead of throwing.
        assertNull(ViewModelProvidersWrapper.ofNullable(null));
    }

    /** A search page's monitor: the screen keeps one, and its values keep the order they were first put in. */
    public static class PageMonitor extends BaseMonitor {
    }

    @Test
    public void searchMonitorValuesKeepTheirFirstOrderOnTheScreen() {
        MainActivity activity = screen();
        // ViewModelProvider creates the PageMonitor subclass, and the test then works with it
        // through its BaseMonitor type.
        BaseMonitor monitor = new ViewModelProvider(activity).get(PageMonitor.class);
        monitor.values.put("enter_from", "search");
        monitor.values.put("duration", 5);
        // Putting enter_from again replaces its value with feed but keeps its first position, so
        // the key order stays enter_from then duration.
        monitor.values.put("enter_from", "feed");
        assertEquals(List.of("enter_from", "duration"),
                new ArrayList<>(new ViewModelProvider(activity).get(PageMonitor.class).values.keySet()));
        // A new screen's monitor starts with no values.
        assertTrue(new ViewModelProvider(screen()).get(PageMonitor.class).values.isEmpty());
    }
}
