/*
 * Tests voice search's modules one at a time against an anonymous AbsVosComponent on a headless
 * fragment of the started main activity. Each module is built on the shared component and reacts
 * to LiveData in its VosViewModel. The state module maps events to VosState values and toggles the
 * component's slide, panel-click and touch-tracking flags. The ASR module posts READY only once
 * both readiness flags are true, and turns a later TOUCH_DOWN into CANCEL. The tracker module must
 * record no touch here.
 */
package com.ss.android.ugc.aweme.search.voice.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import X.SearchContext;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.aweme.search.voice.component.AbsVosComponent;
import com.ss.android.ugc.aweme.search.voice.viewmodel.VosViewModel;

import common.VosEvent;
import common.VosState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Voice search's modules on a search fragment of the started app's screen. */
@RunWith(AppTestRunner.class)
public class VosModulesTest {
    private AbsVosComponent component;
    private VosViewModel viewModel;

    @Before
    public void setUp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment fragment = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "search").commitNow();
        // The three abstract members are stubbed: an entrance view that exists and reports
        // visible, and a panel that reports closed.
        component = new AbsVosComponent(new SearchContext(activity, fragment)) {
            @Override public View getEntranceView() { return new View(activity); }
            @Override public boolean isEntranceVisible() { return true; }
            @Override public boolean isPanelOpen() { return false; }
        };
        viewModel = component.getVosViewModel();
    }

    @Test
    public void stateModuleLocksThePanelWhilePreparingAndTracksTouchesAgainOnlyWhenIdle() {
        // Building the module is enough to hook it to the view model, so the instance is not kept;
        // the state must start at IDLE.
        new VosStateModule(component);
        assertEquals(VosState.IDLE.getValue(), (int) viewModel.getVosState().getValue());

        // PREPARING turns off sliding and touch tracking; START_SCROLL moves to RECOGNITION and
        // turns sliding and panel clicks on, but tracking stays off until COMPLETE returns to
        // IDLE.
        viewModel.getVosEvent().setValue(VosEvent.PREPARING);
        assertEquals(VosState.PREPARING.getValue(), (int) viewModel.getVosState().getValue());
        assertFalse(component.getSlideEnabled());
        assertFalse(component.getTrackTouchEnabled());

        viewModel.getVosEvent().setValue(VosEvent.START_SCROLL);
        assertEquals(VosState.RECOGNITION.getValue(), (int) viewModel.getVosState().getValue());
        assertTrue(component.getSlideEnabled());
        assertTrue(component.getPanelClickEnabled());
        assertFalse(component.getTrackTouchEnabled());

        viewModel.getVosEvent().setValue(VosEvent.COMPLETE);
        assertEquals(VosState.IDLE.getValue(), (int) viewModel.getVosState().getValue());
        assertTrue(component.getTrackTouchEnabled());
    }

    @Test
    public void asrModuleIsReadyOnlyWhenControllerAndRecorderAreAndCancelsOnANewStart() {
        new VosAsrModule(component);
        // Controller readiness alone leaves the event null; READY appears only once the recorder
        // is ready as well.
        viewModel.getControllerReady().setValue(true);
        assertNull(viewModel.getVosEvent().getValue());
        viewModel.getRecorderReady().setValue(true);
        assertEquals(VosEvent.READY, viewModel.getVosEvent().getValue());

        // A TOUCH_DOWN arriving after READY must be replaced by CANCEL.
        viewModel.getVosEvent().setValue(VosEvent.TOUCH_DOWN);
        assertEquals(VosEvent.CANCEL, viewModel.getVosEvent().getValue());
    }

    @Test
    public void trackerModuleTracksNoTouchWhileTheKeyboardStatisticsAreOff() {
        VosTrackerModule tracker = new VosTrackerModule(component);
        // The test expects a pre-touch event to leave hasTracked false.
        viewModel.getPreTouchEvent().setValue(true);
        assertFalse(tracker.getHasTracked());
    }
}
