/*
 * Checks FeedPadSeekBarComponent on a screen with the sw600dp qualifier. A multi-screen change is
 * expected to post a RefreshReason "multi_screen" to the seek bar view model and, during a drag,
 * to shift the bar's root view. With the ban-zone flag on, the component builds a ban-zone view
 * model and answers an item's ban-zone index.
 */
package com.ss.android.ugc.aweme.feed.seekbar.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.aweme.pad_api.business.feed.IPadBusinessFeedServiceDelegate;
import com.ss.android.ugc.aweme.pad_api.multi_screen.multi_screen.IPadMultiScreenDelegate;
import com.ss.android.ugc.aweme.pad_api.multi_screen.multi_screen.MultiScreenInfo;
import com.ss.android.ugc.aweme.pro.seekbar.viewmodel.ProSeekBarViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import X.MultiScreenState;
import X.PadFeatureFlags;
import X.RefreshReason;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

/** The tablet seek bar on the started app's main screen, on a tablet-sized screen. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "sw600dp")
public class FeedPadSeekBarComponentTest {
    @Test
    public void multiScreenRefreshesAndShiftsTheBarAndBanZoneIsAnswered() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSeekBarContext context = new TestSeekBarContext(activity);
        context.root = new View(activity);
        List<RefreshReason> refreshes = new ArrayList<>();
        // Records each RefreshReason posted on the context's view model; the Kotlin function type
        // needs Unit returned.
        ProSeekBarViewModel.subscribe(context.viewModel, Reflection.getOrCreateKotlinClass(RefreshReason.class),
                (RefreshReason r) -> { refreshes.add(r); return Unit.INSTANCE; });
        // Set before the component is built, since the view model check follows right after its
        // construction.
        PadFeatureFlags.getBanZoneEnabled().setValue(true);
        FeedPadSeekBarComponent component = new FeedPadSeekBarComponent(context, activity);
        component.observeDragging();
        assertNotNull(component.getBanZoneViewModel());

        IPadMultiScreenDelegate.getMultiScreenInfo(activity).setValue(new MultiScreenInfo(MultiScreenState.PAD_MULTI_STATE_OPENED, 300));
        assertEquals(new RefreshReason("multi_screen"), refreshes.get(0));
        context.state.isDragging().setValue(true);
        // -150 is half of the 300 given with the opened state, as a shift to the left.
        assertEquals(-150f, context.root.getTranslationX(), 0f);

        Aweme aweme = new Aweme();
        aweme.aid = "7";
        assertNull(component.getBanZoneIndex(() -> aweme));
        IPadBusinessFeedServiceDelegate.setBanZone(0, "7", 3);
        assertEquals(Integer.valueOf(3), component.getBanZoneIndex(() -> aweme));
        // The index answered for the item also becomes the component's current index.
        assertEquals(Integer.valueOf(3), component.getCurrentIndex());
        // The flag is shared static state, so it is turned off again for later tests.
        PadFeatureFlags.getBanZoneEnabled().setValue(false);
    }
}
