package com.ss.android.ugc.aweme.bizmodule.fullfeed.skylight.diamond;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import X.EnterMethodInfo;

import com.ss.android.ugc.aweme.bizmodule.fullfeed.skylight.viewmodel.NearbySkylightViewModel;
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType;

import java.util.HashMap;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shared.DiamondUpdateEvent;
import shared.DiamondUpdateNotifier;

/** The nearby skylight diamond's presenter: its params and its diamond updates. */
@RunWith(RobolectricTestRunner.class)
public class NearbySkylightDiamondPresenterV2Test {
    /** The diamond params carry the skylight's enter method, or "default" without one. */
    @Test
    public void diamondParamsCarryEnterMethod() throws Exception {
        NearbySkylightDiamondPresenterV2 presenter = new NearbySkylightDiamondPresenterV2();
        presenter.viewModel = new NearbySkylightViewModel();
        JSONObject params = presenter.buildDiamondParams(5);
        assertTrue(params.getBoolean("show"));
        assertEquals("default", params.getJSONObject("common_params").getString("enter_method"));
        presenter.viewModel.stateLiveData.setValue(new EnterMethodInfo(1, 2, "refresh"));
        assertEquals("refresh", presenter.buildCommonParams(5).getString("fresh_enter_method"));
    }

    /** The stay time's own params are added over the common ones; bad JSON gives what was read. */
    @Test
    public void paramMapMergesStayTimeOverCommon() throws Exception {
        JSONObject type = new JSONObject()
                .put("common", "{\"a\":\"1\",\"b\":\"1\"}")
                .put("5", "{\"b\":\"5\"}");
        HashMap<String, String> map = NearbySkylightDiamondPresenterV2.parseParamMap(5, type);
        assertEquals("1", map.get("a"));
        assertEquals("5", map.get("b"));
        assertEquals(0, NearbySkylightDiamondPresenterV2.parseParamMap(5,
                new JSONObject().put("common", "not json")).size());
    }

    /** Only a valid diamond update tells the nearby tab. */
    @Test
    public void validDiamondUpdateNotifiesNearbyTab() {
        NearbySkylightDiamondPresenterV2 presenter = new NearbySkylightDiamondPresenterV2();
        presenter.onDiamondUpdateEvent(new DiamondUpdateEvent(new DiamondUpdateEvent.State(true)));
        assertEquals(NearbyPageType.TAB_NEARBY, DiamondUpdateNotifier.getLastUpdated());
    }
}
