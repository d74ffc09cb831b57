/*
 * Builds AdBrandAgentLynxPageCore for an item in a real MainActivity with a fragment that has no
 * view, and checks that binding the popup fails and nothing is loaded. It also checks the
 * observers the core leaves on the fragment's AdFeedLifecycleVM: the one on the once event removes
 * itself after its first value, while the one on the state event stays.
 */
package com.ss.android.ugc.aweme.commercialize.utils.adrouter.refactor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.ad.base.lifecycle.feed.AdFeedLifecycleVM;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** A brand agent's Lynx page core on the started app's screen: no ad container is served, so no popup loads. */
@RunWith(AppTestRunner.class)
public class AdBrandAgentLynxPageCoreTest {
    @Test
    public void withoutAContainerNoPopupLoadsAndTheOnceObserverGoesAfterOneEvent() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment fragment = new Fragment();
        // commitNow attaches the fragment synchronously, so its lifecycle and view-model store are
        // ready before the core uses them.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "brand").commitNow();
        Aweme aweme = new Aweme();
        aweme.setAid("7001");

        AdBrandAgentLynxPageCore core = new AdBrandAgentLynxPageCore(aweme, activity, fragment, "brand_agent");
        assertFalse(core.bindSifPopup());
        assertFalse(core.isLoaded());

        // A ViewModelProvider on the same fragment returns the same AdFeedLifecycleVM instance the
        // core observes, so its observers can be inspected.
        AdFeedLifecycleVM lifecycleVM = new ViewModelProvider(fragment).get(AdFeedLifecycleVM.class);
        assertTrue(lifecycleVM.lifecycleOnceEvent.hasObservers());
        // LiveData.setValue dispatches on the calling thread, so the once observer has already run
        // and removed itself by the next check.
        lifecycleVM.lifecycleOnceEvent.setValue(true);
        assertFalse(lifecycleVM.lifecycleOnceEvent.hasObservers());
        assertTrue(lifecycleVM.lifecycleStateEvent.hasObservers());
    }
}
