/*
 * Checks that the nearby bubble widget moves its static pending bubble struct into the activity's
 * NearbyGuideViewModel only on a resume where everything lines up. The first resume is skipped. A
 * bottom tab must report "HOME". The IMPFPageAbility must not be bound. The NearbyBubbleAbility
 * must be bound. The pending struct is static state that the test sets directly and that the
 * widget is expected to clear once it hands the struct over. Abilities are bound and released on
 * the activity between resumes, so the order of calls builds each case in turn.
 */
package com.ss.android.ugc.aweme.bizmodule.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.ability.AbilityManager;
import com.ss.android.ugc.aweme.ability.EzHomePage;
import com.ss.android.ugc.aweme.api.tab.TabContext;
import com.ss.android.ugc.aweme.api.tab.ability.IMPFPageAbility;
import com.ss.android.ugc.aweme.bizmodule.guide.bubble.component.MFNearbyGeneralBubbleComponentWidget;
import com.ss.android.ugc.aweme.feed.vm.NearbyGuideViewModel;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.ugc.aweme.NearbyBubbleStruct;
import java.lang.reflect.Proxy;
import X.BubbleSceneManager;
import X.NearbyBubbleAbility;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The nearby guide bubble of the home tab: pending bubble data goes to the view model only on the home feed. */
@RunWith(AppTestRunner.class)
public class MFNearbyGeneralBubbleComponentWidgetTest {
    /**
     * Builds a BottomTab as a dynamic proxy, so only currentShowTab needs a real answer; it
     * returns the given tab name, for example "HOME".
     */
    private static EzHomePage.BottomTab bottomTabAt(String tab) {
        return (EzHomePage.BottomTab) Proxy.newProxyInstance(EzHomePage.BottomTab.class.getClassLoader(),
                new Class<?>[] {EzHomePage.BottomTab.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "currentShowTab": return tab;
                        // hashCode and equals answer by identity, so the proxy acts as a plain
                        // object wherever it is hashed or compared; any other method returns null.
                        case "hashCode": return System.identityHashCode(proxy);
                        case "equals": return proxy == args[0];
                        default: return null;
                    }
                });
    }

    @Test
    public void pendingBubbleIsHandedOverOnAResumeOnTheHomeFeedOnly() {
        // setup() runs create, start and resume, so the activity is live and an activity-scoped
        // ViewModel can be taken from it.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment tab = new Fragment();
        // commitNow attaches the fragment at once, so the TabContext built next wraps a fragment
        // that is already added.
        activity.getSupportFragmentManager().beginTransaction().add(tab, "home").commitNow();
        MFNearbyGeneralBubbleComponentWidget widget = new MFNearbyGeneralBubbleComponentWidget(new TabContext(tab));
        NearbyBubbleStruct struct = new NearbyBubbleStruct();
        // The field is static and outlives this widget, so it is set before any resume.
        MFNearbyGeneralBubbleComponentWidget.pendingStruct = struct;
        // This is the same activity-scoped instance the widget is expected to write into, which is
        // why it comes from the activity and not the fragment.
        NearbyGuideViewModel viewModel = ViewModelProviders.of(activity).get(NearbyGuideViewModel.class);

        widget.onResume(); // the first resume is skipped
        widget.onResume(); // no bottom tab bar: not on the home feed
        // After two resumes the struct is still pending and the view model has no bubble.
        assertSame(struct, MFNearbyGeneralBubbleComponentWidget.pendingStruct);
        assertNull(viewModel.getBubbleStruct());

        AbilityManager.bind(EzHomePage.BottomTab.class, bottomTabAt("HOME"), activity);
        AbilityManager.bind(IMPFPageAbility.class, () -> true, activity);
        widget.onResume(); // the main page blocks bubbles
        assertSame(struct, MFNearbyGeneralBubbleComponentWidget.pendingStruct);

        // Releasing IMPFPageAbility and binding NearbyBubbleAbility are both needed before the
        // next resume can hand the bubble over.
        AbilityManager.release(IMPFPageAbility.class, activity);
        AbilityManager.bind(NearbyBubbleAbility.class, () -> true, activity);
        widget.onResume();
        assertSame(struct, viewModel.getBubbleStruct());
        assertNull(MFNearbyGeneralBubbleComponentWidget.pendingStruct);
        // A handover also records triggered scene id 0 on the activity and publishes the struct as
        // the shown bubble.
        assertEquals(0, BubbleSceneManager.getTriggeredScene(activity).getId());
        assertSame(struct, viewModel.getShownBubble().getValue());
    }
}
