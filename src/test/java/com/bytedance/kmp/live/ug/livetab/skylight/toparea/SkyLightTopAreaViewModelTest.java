/*
 * Drives one SkyLightTopAreaViewModel against the process-wide SkyLightConfigProvider, which is
 * cleared after each test so the config set here does not leak. With no config the top area stays
 * null. With an enabled config, the main text is picked from the config's texts according to the
 * params and the room's live state. A live-state change only shows after a page selection, and the
 * first selection does not refresh.
 */
package com.bytedance.kmp.live.ug.livetab.skylight.toparea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import X.SkyLightConfigProvider;
import X.SkyLightContext;
import X.TopAreaParams;
import X.TopAreaUiModel;

/** The live tab's top area: its texts follow the settings and the room's live state. */
@RunWith(RobolectricTestRunner.class)
public class SkyLightTopAreaViewModelTest {
    @After
    public void clearConfig() {
        SkyLightConfigProvider.update(null);
    }

    @Test
    public void textsFollowTheConfigAndTheLiveStateFlip() throws Exception {
        SkyLightContext context = new SkyLightContext();
        SkyLightTopAreaViewModel vm = new SkyLightTopAreaViewModel(context);
        vm.updateTopArea(new TopAreaParams(1, "a", "b"), false);
        assertNull(vm.getUiState().getValue().getTopAreaData());

        SkyLightConfigProvider.update(new JSONObject("{\"enabled\":true,\"default_text\":\"D\",\"offline_text\":\"Off\",\"live_text\":\"Live\"}"));
        // Type 1 with texts and no live room yet gives the offline text "Off" and a visible choose
        // button.
        vm.updateTopArea(new TopAreaParams(1, "a", "b"), false);
        TopAreaUiModel shown = vm.getUiState().getValue().getTopAreaData();
        assertEquals("Off", shown.getMainText());
        assertTrue(shown.getShouldChooseButtonVisible());

        context.setLiveRoomContext(new SkyLightContext.LiveRoomContext(new SkyLightContext.LiveRoomInfo(true)));
        vm.onPageSelected(false); // the first selection is skipped
        assertEquals("Off", vm.getUiState().getValue().getTopAreaData().getMainText());
        vm.onPageSelected(false);
        assertEquals("Live", vm.getUiState().getValue().getTopAreaData().getMainText());

        // Type 0 with null texts falls back to the default text "D" and hides the choose button,
        // even though the room is now live.
        vm.updateTopArea(new TopAreaParams(0, null, null), false);
        assertEquals("D", vm.getUiState().getValue().getTopAreaData().getMainText());
        assertFalse(vm.getUiState().getValue().getTopAreaData().getShouldChooseButtonVisible());
    }
}
