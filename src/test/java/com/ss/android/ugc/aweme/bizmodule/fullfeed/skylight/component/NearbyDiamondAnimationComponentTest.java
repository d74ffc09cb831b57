/*
 * Tests the nearby diamond animation component that its factory makes for a "homepage_fresh"
 * panel. The test injects a container, a SkylightLayout and a NearbySkylightViewModel, then sends
 * messages through handleMsg and advances the main looper one second after each, checking the view
 * model's UI event state, offset and visibility and the shared SkylightSwitchState singleton.
 */
package com.ss.android.ugc.aweme.bizmodule.fullfeed.skylight.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import X.EnterMethodInfo;
import X.SkylightLayout;
import X.SkylightSwitchState;

import android.content.Context;
import android.os.Message;
import android.widget.FrameLayout;

import com.ss.android.ugc.aweme.bizmodule.fullfeed.skylight.viewmodel.NearbySkylightViewModel;
import com.ss.android.ugc.aweme.feed.panel.FullFeedFragmentPanel;
import com.ss.android.ugc.aweme.feed.param.FeedParam;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The nearby diamond animation component, as its factory makes it for a "homepage_fresh" feed. */
@RunWith(RobolectricTestRunner.class)
public class NearbyDiamondAnimationComponentTest {
    /**
     * A show message (1002) opens the skylight and marks it shown once the animation ends; a hide
     * message (1004) closes and hides it, and a second hide from the hidden state is skipped.
     */
    @Test
    public void showThenHideMessagesDriveTheSkylightStates() {
        NearbyDiamondAnimationComponentFactory factory = NearbyDiamondAnimationComponentFactory.newInstance();
        // The factory's condition holds for the "homepage_fresh" event type the panel also uses.
        assertTrue(factory.isMeetCondition(new FeedParam().setEventType("homepage_fresh")));
        NearbyDiamondAnimationComponent component = (NearbyDiamondAnimationComponent) factory.createComponent(
                new FullFeedFragmentPanel("homepage_fresh", 0));
        // The container, layout and view model are set before the first message; the assertions
        // read the view model and the switch state only.
        Context context = RuntimeEnvironment.getApplication();
        component.setSkylightContainer(new FrameLayout(context));
        component.setSkylightLayout(new SkylightLayout(context));
        NearbySkylightViewModel viewModel = new NearbySkylightViewModel();
        component.setSkylightViewModel(viewModel);

        component.handleMsg(message(1002));
        // Advancing the looper clock one second lets posted and delayed work, such as the
        // animation's end, run before the checks.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, viewModel.getUiEvent().getValue().state);
        assertEquals(Integer.valueOf(1), viewModel.offsetLiveData.getValue());
        assertTrue(SkylightSwitchState.getInstance().enabled);

        component.handleMsg(message(1004));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(3, viewModel.getUiEvent().getValue().state);
        assertEquals(Integer.valueOf(2), viewModel.offsetLiveData.getValue());
        assertFalse(SkylightSwitchState.getInstance().enabled);
        assertEquals(Boolean.FALSE, viewModel.visibleLiveData.getValue());

        component.handleMsg(message(1004));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(3, viewModel.getUiEvent().getValue().state);
    }

    private static Message message(int what) {
        Message message = Message.obtain();
        message.what = what;
        // Every message carries the same EnterMethodInfo; only what differs.
        message.obj = new EnterMethodInfo(2, 0, "refresh");
        return message;
    }
}
