package com.ss.android.ugc.aweme.bizmodule.fullfeed.skylight.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ss.android.ugc.aweme.bizmodule.fullfeed.skylight.portrait.DiamondUserPortraitViewModel;
import com.ss.android.ugc.aweme.feed.panel.FullFeedFragmentPanel;
import com.ss.android.ugc.aweme.feed.param.FeedParam;
import com.ss.android.ugc.aweme.feed.plato.core.FeedLifecycleParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The nearby diamond component, as its factory makes it for a feed page. */
@RunWith(RobolectricTestRunner.class)
public class NearbyDiamondComponentTest {
    /**
     * A lifecycle resume opens a visit ("enter") and a lifecycle pause reports it once; a page-switch
     * pause (type 1) does not report.
     */
    @Test
    public void visitIsEnteredOnResumeAndReportedOnPause() {
        NearbyDiamondComponentFactory factory = NearbyDiamondComponentFactory.newInstance();
        NearbyDiamondComponent component = (NearbyDiamondComponent) factory.createComponent(
                new FullFeedFragmentPanel("homepage_fresh", 0));
        DiamondUserPortraitViewModel portrait = new DiamondUserPortraitViewModel();
        component.diamondViewModel = portrait;

        component.handleResumeP(new FeedLifecycleParams(FeedLifecycleParams.FROM_LIFECYCLE));
        assertEquals("enter", portrait.eventLiveData.getValue());
        assertTrue(portrait.resumed);
        assertTrue(portrait.skylightStartTime > 0);

        component.handlePauseP(new FeedLifecycleParams(FeedLifecycleParams.FROM_PAGE_SELECTED));
        assertNull(portrait.durationLiveData.getValue());
        assertFalse(portrait.resumed);
        assertEquals(0L, portrait.nearbyStartTime);

        component.handleResumeP(new FeedLifecycleParams(FeedLifecycleParams.FROM_LIFECYCLE));
        component.handlePauseP(new FeedLifecycleParams(FeedLifecycleParams.FROM_LIFECYCLE));
        assertEquals(2, portrait.durationLiveData.getValue().length);
    }

    /** The factory takes only "homepage_fresh" feeds on the main activity; no activity is on top here. */
    @Test
    public void factoryNeedsMainActivityOnTop() {
        FeedParam param = new FeedParam().setEventType("homepage_fresh");
        assertFalse(NearbyDiamondComponentFactory.newInstance().isMeetCondition(param));
    }
}
