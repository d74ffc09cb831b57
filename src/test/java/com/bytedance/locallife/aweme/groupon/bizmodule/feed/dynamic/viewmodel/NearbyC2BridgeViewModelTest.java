/*
 * Checks the nearby C2 bridge view model in two ways. Obtained through a ViewModelProvider on a
 * Robolectric activity, a page type change registers its subscribers into the static registry
 * under the "nearby" key, a repeated change leaves the count unchanged, and destroying the
 * activity removes the key. Created directly, toMap parses a JSON object into a map and returns an
 * empty map for an array, an empty string or null.
 */
package com.bytedance.locallife.aweme.groupon.bizmodule.feed.dynamic.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import X.NearbyC2SubscriberRegistry;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The nearby C2 bridge view model (no first-commit file makes it), as an activity's view model:
 * a page type change registers its subscribers under the "nearby" key, each change again, and
 * clearing the view model takes them all out; JSON params become a map.
 */
@RunWith(AppTestRunner.class)
public class NearbyC2BridgeViewModelTest {

    @Test
    public void pageTypeChangesRegisterTheSubscribersAndClearingRemovesThem() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        // Obtaining it through the provider ties it to the activity's view model store, so
        // destroying the activity below clears it.
        NearbyC2BridgeViewModel viewModel = new ViewModelProvider(controller.get()).get(NearbyC2BridgeViewModel.class);
        viewModel.onPageTypeChanged(NearbyPageType.TAB_NEARBY);
        assertEquals(NearbyPageType.TAB_NEARBY, viewModel.getNearbyPageType());
        Map<String, List<X.ElementEventListener>> nearby = NearbyC2SubscriberRegistry.getListenerMap().get("nearby");
        int count = 0;
        // Listeners are summed over every entry under "nearby", so the total must equal the view
        // model's subscriber count.
        for (List<X.ElementEventListener> listeners : nearby.values()) {
            count += listeners.size();
        }
        assertEquals(viewModel.getSubscribers().size(), count);

        viewModel.onPageTypeChanged(NearbyPageType.TAB_NEARBY);
        int again = 0;
        for (List<X.ElementEventListener> listeners : nearby.values()) {
            again += listeners.size();
        }
        assertEquals(count, again);

        // Destroying the activity clears its view models; the whole "nearby" key must be gone, not
        // just emptied.
        controller.pause().stop().destroy();
        assertFalse(NearbyC2SubscriberRegistry.getListenerMap().containsKey("nearby"));
    }

    @Test
    public void toMapReadsAJsonObjectAndGivesAnEmptyMapOtherwise() {
        NearbyC2BridgeViewModel viewModel = new NearbyC2BridgeViewModel();
        Map<String, Object> map = viewModel.toMap("{\"rank\":1,\"name\":\"a\"}");
        // The integer 1 comes back as the Double 1.0, so numbers are compared as doubles.
        assertEquals(1.0, map.get("rank"));
        assertEquals("a", map.get("name"));
        assertTrue(viewModel.toMap("[1]").isEmpty());
        assertTrue(viewModel.toMap("").isEmpty());
        assertTrue(viewModel.toMap(null).isEmpty());
    }
}
